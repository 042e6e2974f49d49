package unnamed;

import java.util.Stack;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * This is a static stack whose top is the displayed screen. init must run before any push, replace
 * or reset, since display starts as null.
 */
public class ScreenManager {
	private static Logger log = Logger.getLogger(ScreenManager.class);
	public static Stack screenStack = new Stack();
	public static MIDlet midlet = null;
	public static Display display = null;

	/**
	 * Saves the references to our MIDlet and LCDUI Display object.
	 *
	 * @param m
	 *            the running MIDlet
	 */
	public static void init(MIDlet m) {
		midlet = m;
		display = Display.getDisplay(m);
	}

	/**
	 * Returns application midlet
	 * @return
	 */
	public static MIDlet getMidlet() {
		return midlet;
	}

	/**
	 * Returns application display
	 * @return
	 */
	public static Display getDisplay() {
		return display;
	}

	/**
	 * Pushes a screen onto the screen stack, and makes it the current screen
	 * displayed.
	 *
	 * @param to
	 *            the new screen to display
	 */
	public static void pushScreen(Displayable to) {
		screenStack.push(to);
		getDisplay().setCurrent(to);
	}

	/**
	 * Replaces current screen on the top of the stack and makes the new one
	 * the currently displayed screen.
	 *
	 * @param to
	 *            the new screen to display
	 */
	public static void replaceScreen(Displayable to) {
		// On an empty stack this acts as a push.
		if (!screenStack.empty())
			screenStack.pop();
		screenStack.push(to);
		display.setCurrent(to);
	}

	/**
	 * Pops the last screen off the stack and makes the previous one the
	 * currently displayed screen.
	 *
	 */
	public static void popScreen() {
		if (screenStack.empty()) {
			return;
		}

		screenStack.pop();

		// Popping the last screen empties the stack but leaves that screen displayed.
		if (!screenStack.empty()) {
			Displayable currentScreen = (Displayable) screenStack.peek();
			getDisplay().setCurrent(currentScreen);
		}

	}

	/**
	 * Returns current screen at the peak of stack.
	 *
	 */
	public static Displayable currentScreen() {
		Displayable screen = null;
		if (!screenStack.empty()) {
			screen = (Displayable) screenStack.peek();
		}
		return screen;
	}

	/**
	 * Reset screens stack down to the bottom screen
	 */
	public static void resetScreens() {
		// Only the bottom screen is kept. On an empty stack, null is set current and null is
		// pushed.
		Displayable bottomScreen = null;
		while (!screenStack.empty()) {
			bottomScreen = (Displayable) screenStack.pop();
		}
		getDisplay().setCurrent(bottomScreen);
		screenStack.push(bottomScreen);
	}
}
