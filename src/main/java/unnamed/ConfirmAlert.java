package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

/***
 * Builds alert which will ask user to accept some action
 */
public abstract class ConfirmAlert extends Alert implements CommandListener {
	private Command positiveCommand = null;
	private Command negativeCommand = null;
	public String result = null;
	private boolean handled = false;

	/***
	 * Creates alert with title, text and etc
	 * @param title
	 * @param text
	 * @param image
	 * @param type
	 * @param strPositive
	 * @param strNegative
	 */
	public ConfirmAlert(String title, String text, Image image,
			AlertType type, String strPositive, String strNegative) {
		super(title, text, image, type);
		configureCommands(strPositive, strNegative);
		// With a FOREVER timeout the alert stays until a command is chosen.
		setTimeout(Alert.FOREVER);
	}

	private void configureCommands(String strPositive, String strNegative) {
		// Null labels fall back to the "yes.label" and "no.label" resource keys.
		if (strNegative == null)
			strNegative = "no.label";
		if (strPositive == null)
			strPositive = "yes.label";
		positiveCommand = CommandFactory.createCommand(strPositive,
				Command.OK, 1, ' ');
		negativeCommand = CommandFactory.createCommand(strNegative,
				Command.BACK, 1, ' ');
		this.addCommand(negativeCommand);
		this.addCommand(positiveCommand);
		setCommandListener(this);
	}

	/***
	 * Handling positive or negatiuve answers
	 * @param c
	 * @param d
	 */
	public void commandAction(Command c, Displayable d) {
		// Commands other than these two are ignored.
		if (c == negativeCommand) {
			onNegative();
		} else if (c == positiveCommand) {
			onPositive();
		}
	}

	/***
	 * Action performed on positive answer
	 */
	public abstract void onPositive();

	/***
	 * Action performed on negative answer
	 */
	public abstract void onNegative();

	/***
	 * Sets value for result
	 * @param result
	 */
	public void setResult(String result) {
		this.result = result;
	}
}
