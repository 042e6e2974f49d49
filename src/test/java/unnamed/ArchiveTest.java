/*
 * JUnit tests that drive the archive screen through the Emulator helper. Each test writes a file
 * into the emulated file system, opens it from a BrowserScreen with Open and waits for the
 * TaskProgressScreen. Each then checks row labels, the entry info form, extracted files or the
 * screen stack. Together they cover tree and flat browsing, entry info, unzipping with and without
 * folders, cancelling an open, and a file that is no zip.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class ArchiveTest {

    /**
     * Browses the folder, chooses the file with Open, and returns the TaskProgressScreen that
     * waitFor yields.
     */
    private static TaskProgressScreen open(String folder, String name) throws Exception {
        Emulator.choose(Emulator.browse(folder), name, "open.label");
        return (TaskProgressScreen) Emulator.waitFor(TaskProgressScreen.class);
    }

    @Test
    public void browseTheArchiveAsTreeAndFlat() throws Exception {
        Emulator.zip("ar/tree.zip", new String[] {"docs/", "docs/a.txt", "docs/sub/b.txt", "top.txt"});
        TaskProgressScreen screen = open("ar/", "tree.zip");
        // The top level shows only first path segments: the docs/ folder and top.txt, with
        // docs/sub/b.txt two levels down.
        assertEquals(Arrays.asList("docs/", "top.txt"), Arrays.asList(Emulator.labels(screen)));

        Emulator.choose(screen, "docs/", "open.label");
        // Inside a folder, labels are relative to that folder.
        assertEquals(Arrays.asList("a.txt", "sub/"), Arrays.asList(Emulator.labels(screen)));
        // Back first returns to the top, so the later tree view can be compared with the first
        // listing.
        Emulator.press(screen, "back.label");
        Emulator.press(screen, "flat.view.label");
        // The flat view labels rows by full entry name, and the docs/ directory entry has no row.
        assertEquals(Arrays.asList("docs/a.txt", "docs/sub/b.txt", "top.txt"), Arrays.asList(Emulator.labels(screen)));
        Emulator.press(screen, "tree.view.label");
        assertEquals(Arrays.asList("docs/", "top.txt"), Arrays.asList(Emulator.labels(screen)));

        // Back at the top closes the archive and leaves the browser current.
        Emulator.press(screen, "back.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
    }

    @Test
    public void entryInfoShowsSizesAndTime() throws Exception {
        // The archive is written with java.util.zip, so the reader is tested against a standard
        // writer.
        java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(
                new java.io.FileOutputStream(Emulator.write("ai/info.zip", new byte[0])));
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("zeros.dat");
        // The deprecated Date constructor counts years from 1900 and months from 0, so this is 17
        // May 2020, 10:30.
        entry.setTime(new java.util.Date(2020 - 1900, 4, 17, 10, 30, 0).getTime());
        out.putNextEntry(entry);
        // 10000 zero bytes deflate to a few dozen bytes. Any compressed size from 10 to 99 gives
        // the two-digit size and the 99 % ratio checked below.
        out.write(new byte[10000]);
        out.close();
        TaskProgressScreen screen = open("ai/", "info.zip");
        Emulator.choose(screen, "zeros.dat", "open.label");

        String info = Emulator.texts((Form) ScreenManager.currentScreen());
        assertTrue(info, info.contains("zeros.dat|") && info.contains("10000 Bytes|") && info.contains("99 %|")
                && info.contains("May 17 10:30:00") && info.contains("2020"));
        assertTrue(info, info.matches(".*Compressed size:\\d\\d Bytes.*"));
    }

    @Test
    public void unzipASelectionWithOrWithoutItsPath() throws Exception {
        Emulator.zip("au/sel.zip", new String[] {"keep/s1.txt", "keep/in/s2.txt", "other.txt"});
        TaskProgressScreen screen = open("au/", "sel.zip");

        // Yes keeps folders, so the files of keep/ land under unzipped/keep/ and other.txt is not
        // extracted.
        Emulator.choose(screen, "keep/", "unzip.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "yes.label");
        UnzipProgressForm form = (UnzipProgressForm) Emulator.waitFor(UnzipProgressForm.class);
        Emulator.waitForCommand(form, "close.label");
        // The expected content equals the entry name, as the files from Emulator.zip hold.
        assertArrayEquals("keep/in/s2.txt".getBytes(), Emulator.read(new File(Emulator.root, "unzipped/keep/in/s2.txt")));
        assertTrue(new File(Emulator.root, "unzipped/keep/s1.txt").exists());
        assertFalse(new File(Emulator.root, "unzipped/other.txt").exists());
        Emulator.press(form, "close.label");

        Emulator.choose(screen, "keep/", "unzip.label");
        // No drops folders, so s1.txt and s2.txt land directly in unzipped/.
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "no.label");
        Emulator.waitForCommand(Emulator.waitFor(UnzipProgressForm.class), "close.label");
        assertTrue(new File(Emulator.root, "unzipped/s1.txt").exists() && new File(Emulator.root, "unzipped/s2.txt").exists());
        assertFalse(new File(Emulator.root, "unzipped/other.txt").exists());
        Emulator.press(ScreenManager.currentScreen(), "close.label");

        // A single file can also be the selection.
        Emulator.choose(screen, "other.txt", "unzip.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "yes.label");
        Emulator.waitForCommand(Emulator.waitFor(UnzipProgressForm.class), "close.label");
        assertArrayEquals("other.txt".getBytes(), Emulator.read(new File(Emulator.root, "unzipped/other.txt")));
    }

    @Test
    public void cancelledOpenShowsNothingMoreAndEndsItsWorker() throws Exception {
        // 40 MB of zeros take the worker long enough to read that Cancel comes while it opens.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(Emulator.write("ac/cancel.zip", new byte[0])));
        out.putNextEntry(new ZipEntry("zeros.bin"));
        out.write(new byte[40 << 20]);
        out.close();
        Emulator.choose(Emulator.browse("ac/"), "cancel.zip", "open.label");
        WaitForm wait = (WaitForm) Emulator.waitFor(WaitForm.class);
        // WaitForm's private pollThread is read by reflection so the test can join it and know the
        // worker has ended.
        Field worker = WaitForm.class.getDeclaredField("pollThread");
        worker.setAccessible(true);
        Emulator.press(wait, "cancel.label");
        ((Thread) worker.get(wait)).join();
        // After the cancel, only the browser is left on the stack.
        assertEquals(1, ScreenManager.screenStack.size());
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);

        // Opening the same file again after the cancel works and lists its one entry.
        TaskProgressScreen screen = open("ac/", "cancel.zip");
        assertEquals(Arrays.asList("zeros.bin"), Arrays.asList(Emulator.labels(screen)));
        Emulator.press(screen, "back.label");
        assertTrue(ScreenManager.currentScreen() instanceof BrowserScreen);
    }

    @Test
    public void unreadableArchiveShowsTheLoadError() throws Exception {
        Emulator.write("ab/junk.zip", "this is no zip archive".getBytes());
        TaskProgressScreen screen = open("ab/", "junk.zip");
        // The task reports the unreadable file, so the error message is the only row.
        assertEquals(Arrays.asList(AppResources.getString("fileLoadError.msg")), Arrays.asList(Emulator.labels(screen)));
    }
}
