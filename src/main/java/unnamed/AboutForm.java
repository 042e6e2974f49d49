/*
 * Builds a static about screen of a centred title and left-aligned text rows, reading each text
 * from AppResources and the version and build date from application properties. Its only command
 * is a back command, and the handler pops this form off the ScreenManager stack, so the user
 * returns to whichever screen pushed it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

/**
 *  Displays information about application.
 */
public class AboutForm
        extends Form implements CommandListener {

    private Logger logger = Logger.getLogger(AboutForm.class);

    public Command backCommand;

    public StringItem titleItem;

    public StringItem copyrightItem;

    public StringItem distributedItem;

    public StringItem emailItem;

    public StringItem buildDateItem;

    public AboutForm() {
        super(AppResources
                .getString("about.label"));

        try {
        	Font plain = Font.getFont(Font.FACE_PROPORTIONAL,
                    Font.STYLE_PLAIN, Font.SIZE_SMALL);

        	// The title uses the centred layout and every later row uses the left-aligned one;
        	// both centre vertically within their row.
        	int subPanelLayout = 
        		Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER;

            int subPanelValueLayout = 
            	Item.LAYOUT_LEFT | Item.LAYOUT_VCENTER;

            
            // A spacer as wide as the form fills a whole row, so its height (3, 15 or 5 pixels)
            // sets the gap before the next item.
            append(new Spacer(this.getWidth(), 3));
            titleItem = new StringItem("",
                    AppResources.getString("application.title"));
            titleItem.setLayout(subPanelLayout);
            titleItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL,
                    Font.STYLE_BOLD, Font.SIZE_LARGE));

            append(titleItem);

            append(new Spacer(this.getWidth(), 15));
            copyrightItem = new StringItem("",
                    AppResources.getString("copyright.msg"));
            copyrightItem.setLayout(subPanelValueLayout);
            copyrightItem.setFont(plain);
            append(copyrightItem);
            
            append(new Spacer(this.getWidth(), 5));
            // Created with the HYPERLINK appearance so the address is drawn as a link.
            emailItem = new StringItem("",
                    AppResources.getString("ion.email.emailaddress"), Item.HYPERLINK);
            emailItem.setLayout(subPanelValueLayout);
            emailItem.setFont(plain);
            append(emailItem);

            append(new Spacer(this.getWidth(), 15));
            distributedItem = new StringItem("",
                    AppResources.getString("distributed.msg"));
            distributedItem.setLayout(subPanelValueLayout);
            distributedItem.setFont(plain);
            append(distributedItem);

            append(new Spacer(this.getWidth(), 5));
            // Reuses the emailItem field, which afterwards refers to this second address row; the
            // first row stays on the form.
            emailItem = new StringItem("",
                    AppResources.getString("zesium.email.emailaddress"), Item.HYPERLINK);
            emailItem.setLayout(subPanelValueLayout);
            emailItem.setFont(plain);
            append(emailItem);
            
            
            append(new Spacer(this.getWidth(), 5));
            copyrightItem = new StringItem("",
            AppResources.getString("version.label")+" "+AppResources.getAppProperty("MIDlet-Version"));
            copyrightItem.setLayout(subPanelValueLayout);
            copyrightItem.setFont(plain);
            append(copyrightItem);
            
            append(new Spacer(this.getWidth(), 5));
            buildDateItem = new StringItem("",
            AppResources.getAppProperty("App-Build-Date"));
            buildDateItem.setLayout(subPanelValueLayout);
            buildDateItem.setFont(plain);
            append(buildDateItem);

            backCommand = CommandFactory.createCommand(
                    "back.label", Command.BACK, 1,
                    ' ');

            addCommand(backCommand);

            setCommandListener(this);

        } catch (Exception ex) {

        }
    }

    /**
     * Handles every command the same way, and backCommand is the only command added.
     */
    public void commandAction(Command com,
            Displayable dsp) {
        ScreenManager.popScreen();
    }
}
