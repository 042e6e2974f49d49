/*
 * Tests the Zip File command. Choosing a file in the browser opens a ZipProgressForm, and the task
 * writes one deflated entry to "zipped/" under the root. The archive is named after the file with
 * its extension replaced by ".zip", as Report.TXT becomes Report.zip, and it is read back with
 * java.util.zip.ZipFile.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class ZipFileTest {

    private static ZipProgressForm zip(String folder, String name) throws Exception {
        Emulator.choose(Emulator.browse(folder), name, "zip.file.label");
        return (ZipProgressForm) Emulator.waitFor(ZipProgressForm.class);
    }

    private static byte[] zipped(String zipName, String entryName) throws Exception {
        ZipFile zip = new ZipFile(new File(Emulator.root, "zipped/" + zipName));
        try {
            assertEquals(1, zip.size());
            ZipEntry entry = zip.getEntry(entryName);
            assertEquals(ZipEntry.DEFLATED, entry.getMethod());
            // The finally block closes the archive even when one of the assertions above fails.
            return zip.getInputStream(entry).readAllBytes();
        } finally {
            zip.close();
        }
    }

    @Test
    public void zipPacksTheFileIntoTheZipFolder() throws Exception {
        // A short text whose bytes 0x90-0xFF take the fixed Huffman code's 9-bit literals.
        byte[] text = "Gr\u00fc\u00dfe aus K\u00f6ln \u2013 \u00e4\u00f6\u00fc \u00c4\u00d6\u00dc \u00df".getBytes("UTF-8");
        Emulator.write("zf/Report.TXT", text);
        ZipProgressForm form = zip("zf/", "Report.TXT");
        Emulator.waitForCommand(form, "close.label");

        // The form's first string item must read "100 %" once Close appears; the form's text is
        // given as the failure message.
        assertTrue(Emulator.texts(form), Emulator.texts(form).startsWith("100 %|"));
        assertArrayEquals(text, zipped("Report.zip", "Report.TXT"));
        Emulator.press(form, "close.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
    }

    @Test
    public void zipAgainAsksToOverwrite() throws Exception {
        File notes = Emulator.write("zo/notes.txt", "first".getBytes());
        // On the first run no archive exists yet, so there is no question and the test only waits
        // for Close.
        Emulator.waitForCommand(zip("zo/", "notes.txt"), "close.label");

        Emulator.write("zo/notes.txt", "second".getBytes());
        ZipProgressForm form = zip("zo/", "notes.txt");
        // notes.zip now exists, so the command asks first; Yes replaces its entry with "second".
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "yes.label");
        Emulator.waitForCommand(form, "close.label");
        assertArrayEquals("second".getBytes(), zipped("notes.zip", "notes.txt"));

        Emulator.write("zo/notes.txt", "third".getBytes());
        zip("zo/", "notes.txt");
        // No must bring back the browser and leave notes.zip holding "second", with the source
        // file still in place.
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "no.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
        assertArrayEquals("second".getBytes(), zipped("notes.zip", "notes.txt"));
        assertTrue(notes.exists());
    }

    @Test
    public void zipRefusesArchivesAndFolders() throws Exception {
        Emulator.zip("za/packed.zip", new String[] {"x.txt"});
        BrowserScreen browser = Emulator.browse("za/");
        // An existing .zip is refused with zipFileValid and the folder's own entry "za/" with
        // notApplicable; popScreen clears the first alert in between.
        Emulator.choose(browser, "packed.zip", "zip.file.label");
        assertEquals(AppResources.getString("zipFileValid.label"), ((Alert) Emulator.waitFor(MessageAlert.class)).getString());
        ScreenManager.popScreen();
        Emulator.choose(browser, "za/", "zip.file.label");
        assertEquals(AppResources.getString("notApplicable.label"), ((Alert) Emulator.waitFor(MessageAlert.class)).getString());
    }
}
