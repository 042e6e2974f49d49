/*
 * Checks that Exit asks first: No leaves the browser on top, while Yes destroys the MIDlet, seen
 * as MIDletBridge no longer reporting the object captured at the start.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitAsksThenDestroysTheMidlet() throws Exception {
        BrowserScreen browser = Emulator.start();
        Object midlet = MIDletBridge.getCurrentMIDlet();

        Emulator.press(browser, "exit.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "no.label");
        assertTrue(ScreenManager.currentScreen() == browser);

        Emulator.press(browser, "exit.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "yes.label");
        assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
