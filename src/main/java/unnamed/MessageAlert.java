/*
 * Alert with one OK command whose handling, like that of any other command, pops the current
 * screen.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class MessageAlert extends Alert implements CommandListener {

    /**
     * Static, so every MessageAlert instance shares one OK command object.
     */
    private static Command okCommand = CommandFactory.createCommand(
            "ok.label", 
            Command.OK, 
            200, 
            ' ');
   
    private static Logger log = Logger.getLogger(MessageAlert.class);

    public MessageAlert(String title, String message, int timeout, AlertType type) {
        super(title, message, null, type);
        
        this.addCommand(okCommand);
        this.setCommandListener(this);

        this.setTimeout(timeout);
    }

    /**
     * Informational alert titled from the info.title resource.
     */
    public MessageAlert(String message, int timeout) {
        this(AppResources.getString("info.title"), message, timeout, AlertType.INFO);
    }
    
    /**
     * Also replaces the default dismissal, so the screen stack stays consistent.
     */
    public void commandAction(Command command, Displayable displayable) {
        ScreenManager.popScreen();
    }
}
