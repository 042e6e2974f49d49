/*
 * A single log screen, created on first use, whose Back command returns to the previous screen
 * through ScreenManager.popScreen.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * The log screen, one for the application; Back leaves it.
 */
public class LogForm extends Form implements CommandListener {
    private static LogForm instance = null;
    private Command backCommand = CommandFactory.createCommand("back.label", Command.BACK, 1, ' ');

    private LogForm() {
        super("Log");
        addCommand(backCommand);
        setCommandListener(this);
    }

    public static LogForm getInstance() {
        if (instance == null) {
            instance = new LogForm();
        }
        return instance;
    }

    public void commandAction(Command c, Displayable d) {
        // Back is the only command added, so the command is not checked.
        ScreenManager.popScreen();
    }
}
