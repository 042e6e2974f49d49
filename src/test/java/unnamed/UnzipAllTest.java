/*
 * Exercises the Unzip All command end to end. A helper opens the progress form for an archive in
 * the browser and presses Start, and the task writes the entries below the root's "unzipped/"
 * folder. Tests then wait for the form's Close command or for alerts before checking the written
 * bytes. Archives are made with java.util.zip and, for the error cases, damaged in place with
 * RandomAccessFile before the command runs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class UnzipAllTest {

    /**
     * The archives in these tests all unpack into this one "unzipped/" folder, whatever folder
     * they sit in, so each test uses entry names of its own.
     */
    private static File unzipped(String name) {
        return new File(Emulator.root, "unzipped/" + name);
    }

    private static ProgressForm unzipAll(String folder, String name) throws Exception {
        BrowserScreen browser = Emulator.browse(folder);
        Emulator.choose(browser, name, "unzip.all.label");
        ProgressForm form = (ProgressForm) Emulator.waitFor(ProgressForm.class);
        // Pressing Start begins the task; the form is returned at once so callers can wait for
        // Close or answer prompts while the task runs.
        Emulator.press(form, "start.label");
        return form;
    }

    /**
     * Reading the list of entries reports the damage first; this waits for the unzip's own alert,
     * so the task is done before the next test.
     */
    private static Alert secondAlert() throws Exception {
        // Polls the screen stack every 50 ms for up to 300 rounds, about 15 seconds, and returns
        // the top screen once two MessageAlerts are stacked.
        for (int i = 0; i < 300; i++) {
            int alerts = 0;
            for (int j = 0; j < ScreenManager.screenStack.size(); j++) {
                alerts += ScreenManager.screenStack.elementAt(j) instanceof MessageAlert ? 1 : 0;
            }
            if (alerts == 2) {
                return (Alert) ScreenManager.currentScreen();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no second alert");
    }

    @Test
    public void unzipAllWritesEveryEntryWithItsFolders() throws Exception {
        // Folder entries "n1/" and "n1/n2/" come before the files in them, and the upper-case
        // ".ZIP" extension must still be accepted.
        Emulator.zip("ua/Nested.ZIP", new String[] {"n1/", "n1/n2/", "n1/n2/deep.txt", "n1/mid.txt", "top1.txt"});
        ProgressForm form = unzipAll("ua/", "Nested.ZIP");
        Emulator.waitForCommand(form, "close.label");

        // texts puts "|" after every string item, so this ending means the finished label is the
        // form's last string item.
        assertTrue(Emulator.texts(form).endsWith(AppResources.getString("unzip.finished.label") + "|"));
        assertArrayEquals("n1/n2/deep.txt".getBytes(), Emulator.read(unzipped("n1/n2/deep.txt")));
        assertArrayEquals("n1/mid.txt".getBytes(), Emulator.read(unzipped("n1/mid.txt")));
        assertArrayEquals("top1.txt".getBytes(), Emulator.read(unzipped("top1.txt")));
        Emulator.press(form, "close.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
    }

    @Test
    public void unzipAgainAsksToOverwriteEachFile() throws Exception {
        Emulator.zip("ow/again.zip", new String[] {"ow1.txt", "ow2.txt"});
        // Both targets already hold "old", so each entry raises an overwrite question, asked in
        // entry order.
        Emulator.write("unzipped/ow1.txt", "old".getBytes());
        Emulator.write("unzipped/ow2.txt", "old".getBytes());
        ProgressForm form = unzipAll("ow/", "again.zip");

        Alert first = (Alert) Emulator.waitFor(ConfirmAlert.class);
        assertTrue(first.getString().startsWith(AppResources.getString("overwrite.msg")));
        // Yes for ow1.txt and No for ow2.txt, so only the first file gets the archive's content.
        Emulator.press(first, "yes.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "no.label");
        Emulator.waitForCommand(form, "close.label");

        assertArrayEquals("ow1.txt".getBytes(), Emulator.read(unzipped("ow1.txt")));
        assertArrayEquals("old".getBytes(), Emulator.read(unzipped("ow2.txt")));
    }

    @Test
    public void damagedArchiveShowsTheUnzipError() throws Exception {
        byte[] text = new byte[4000];
        for (int i = 0; i < text.length; i++) {
            // (i * 7) % 13 runs from 0 to 12, so the text holds only the letters a to m; for
            // example i = 2 gives 14 % 13 = 1, the letter b.
            text[i] = (byte) ('a' + i * 7 % 13);
        }
        File zip = Emulator.write("bad/broken.zip", new byte[0]);
        java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip));
        out.putNextEntry(new java.util.zip.ZipEntry("broken.txt"));
        out.write(text);
        out.close();
        RandomAccessFile raf = new RandomAccessFile(zip, "rw");
        // The local header of "broken.txt" takes 30 bytes plus its 10-byte name, so offset 50 is
        // ten bytes into the compressed data, and the header itself is left intact.
        raf.seek(50);
        raf.write(new byte[] {(byte) 0xff, 0x13, 0x77, (byte) 0xff, 0x00, 0x00});
        raf.close();
        unzipAll("bad/", "broken.zip");

        Alert error = secondAlert();
        assertEquals(AppResources.getString("error.label"), error.getTitle());
        assertTrue(error.getString().startsWith(AppResources.getString("unzip.error.msg")));
    }

    @Test
    public void damagedHeaderStopsTheUnzipWithAnErrorAfterTheEntriesBeforeIt() throws Exception {
        File zip = Emulator.zip("dh/header.zip", new String[] {"dh1.txt", "dh2.txt", "dh3.txt"});
        byte[] bytes = Emulator.read(zip);
        // Searches for the local file header signature from offset 4, skipping the first entry's
        // header at offset 0, to find where dh2.txt begins.
        int second = new String(bytes, "ISO-8859-1").indexOf("PK\3\4", 4);
        RandomAccessFile raf = new RandomAccessFile(zip, "rw");
        raf.seek(second);
        // Zeroing the 30 fixed bytes of that header also wipes its signature, so dh1.txt is fully
        // extracted before the unzip fails on the second entry.
        raf.write(new byte[30]);
        raf.close();
        unzipAll("dh/", "header.zip");
        Alert error = secondAlert();

        assertArrayEquals("dh1.txt".getBytes(), Emulator.read(unzipped("dh1.txt")));
        assertTrue(error.getString().startsWith(AppResources.getString("unzip.error.msg")));
        // OK on the error alert must leave the browser on top.
        Emulator.press(error, "ok.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
    }

    @Test
    public void unzipAllRefusesFilesAndFolders() throws Exception {
        Emulator.write("plain/readme.txt", new byte[1]);
        BrowserScreen browser = Emulator.browse("plain/");
        // A plain file is refused with unzipAllValid and the folder's own entry "plain/" with
        // notApplicable; popScreen clears the first alert in between.
        Emulator.choose(browser, "readme.txt", "unzip.all.label");
        assertEquals(AppResources.getString("unzipAllValid.label"), ((Alert) Emulator.waitFor(MessageAlert.class)).getString());
        ScreenManager.popScreen();
        Emulator.choose(browser, "plain/", "unzip.all.label");
        assertEquals(AppResources.getString("notApplicable.label"), ((Alert) Emulator.waitFor(MessageAlert.class)).getString());
    }
}
