/*
 * Starts the MIDlet with the device locale set to German and a folder "made" in the root, then
 * checks the first listing, the title, the Back command and the German text of its label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {

    /** In German the commands read in German, and a key the German table lacks falls back. */
    @Test
    public void startShowsTheFirstRootInTheDeviceLanguage() throws Exception {
        // Both the locale and the folder are set up before start, the call that brings up the
        // browser being checked.
        System.setProperty("microedition.locale", "de-DE");
        new java.io.File(Emulator.root, "made").mkdir();
        BrowserScreen browser = Emulator.start();

        assertTrue(Arrays.asList(Emulator.labels(browser)).contains("made/"));
        assertEquals("MobileZip", browser.getTitle());
        assertNotNull(Emulator.command(browser, "back.label"));
        assertEquals("Zurück", AppResources.getString("back.label"));
        assertEquals("c/", Paths.getRootPath());
    }
}
