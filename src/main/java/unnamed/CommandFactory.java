/*
 * Builds LCDUI commands whose labels are looked up by key in AppResources; the shortcut character
 * is ignored, and setTitleImage does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

public class CommandFactory
{
	public final static Command createCommand(String keyLabel, int commandType, int priority, char shortcut)
	{
		return new Command(AppResources.getString(keyLabel), commandType, priority);
	}

	public static void setTitleImage(Displayable displayable, Image image) {}
}
