/*
 * Shows a list of help topics read from resources and opens a form with the chosen topic's text.
 * Titles come from the keys help.title.0, help.title.1 and onward. A topic's position in the list
 * is reused as the suffix of its body key, so topic 2's text is help.messages.2. The inner form
 * splits that body at <p> markers into separate small-font paragraphs, and both screens close by
 * popping the screen stack.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public class HelpList extends List implements CommandListener {
    
    private static Logger log = Logger.getLogger(HelpList.class);

    private static Image helpIcon = AppResources.getImage("App-Help-Icon");
    /**
     * Shared with the inner topic form through getFont so every paragraph uses the same small
     * proportional font.
     */
    private static Font helpFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Installed as the select command, so picking an item in this implicit list opens that topic.
     */
    public Command openCommand = CommandFactory.createCommand("open.label", 
            Command.OK,
            4,
            ' ');

    public Command backCommand = new Command(AppResources.getString("back.label"), 
            Command.BACK, 
            55);

    public HelpList() {
        super(AppResources.getString("help.label"), List.IMPLICIT);

        CommandFactory.setTitleImage(this, AppResources.zipIcon);

        // The loop has no upper bound and stops at the first index without a title, so titles must
        // be numbered without gaps from 0. If help.title.2 is missing, topics 3 and later never
        // appear.
        for (int i = 0; ; i++) {
            String title = getHelpTitle(i);

            // The missing-key case is detected by comparing references with the sentinel default
            // that getHelpTitle passes to getOrDefault.
            if (title == "!!!UNKNOWN_MESSAGE!!!") {
                break;
            }

            append(title, helpIcon);
        }

        this.addCommand(backCommand);
        this.setSelectCommand(openCommand);
        this.setCommandListener(this);
    }

    public void commandAction(Command command, Displayable displayable) {

        if (command == backCommand) {
            ScreenManager.popScreen();
        } else if (command == openCommand) {
            // Items were appended in index order, so the selected position is also the number of
            // the matching help.messages key.
            ScreenManager.pushScreen(new HelpTopicForm(this.getSelectedIndex()));
        }
    }
    
    private String getHelpTitle(int index) {
        StringBuffer buffer = new StringBuffer("help.title.");
        buffer.append(index);

        return AppResources.getOrDefault(buffer.toString(), "!!!UNKNOWN_MESSAGE!!!");
    }

    public static Font getFont() {
        return helpFont;
    }
    
    
    public class HelpTopicForm extends Form implements CommandListener {
        
        
        public HelpTopicForm(int index) {
            super(AppResources.getString("help.label"));
            
            CommandFactory.setTitleImage(this, AppResources.zipIcon);
            
            this.addCommand(CommandFactory.createCommand(
                    "back.label", 
                    Command.BACK, 
                    1,
                    ' '));
            
            setCommandListener(this);

            showMessage(index);
        }

        public void commandAction(Command command, Displayable displayable) {
            ScreenManager.popScreen();
        }

        private void showMessage(int index) {

            StringBuffer buffer = new StringBuffer("help.messages.");
            buffer.append(index);
            String messages = AppResources.getOrDefault(buffer.toString(), "!!!UNKNOWN_MESSAGE!!!");
            
            // With no body key, the form shows only its title and Back command.
            if (messages != "!!!UNKNOWN_MESSAGE!!!") {
                int pos = 0;
                String paragraph = "<p>";
                int paragraphSize = paragraph.length();
                
                // Each pass emits the trimmed text before the next marker and drops the marker.
                // For "A<p> B" the first pass adds "A" and leaves " B".
                while ((pos = messages.indexOf(paragraph)) != -1) {
                    String message = messages.substring(0, pos).trim();
                    if (message.length() != 0) {
                        addParagraph(message);
                    }
                    
                    messages = messages.substring(pos + paragraphSize);
                }

                // The text after the last marker is added as is, without trimming or the empty
                // check applied inside the loop.
                addParagraph(messages);
            }
        }

        public void addParagraph(String message) {
            StringItem stringItem = new StringItem("", message);
            stringItem.setLayout(Item.LAYOUT_NEWLINE_AFTER);
            stringItem.setFont(HelpList.getFont());
            
            append(stringItem);
            // A 3-pixel spacer as wide as the form separates consecutive paragraphs.
            append(new Spacer(getWidth(), 3));
        }
    }
}
