/*
 * Event message carrying one Displayable, fixed at construction and read through getScreen.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

public class ScreenEvent extends EventMessage {

	private Displayable screen;

	public ScreenEvent(Displayable next)
	{
		screen = next;
	}

	public Displayable getScreen()
	{
		return screen;
	}
}
