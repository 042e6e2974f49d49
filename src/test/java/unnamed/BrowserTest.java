/*
 * Drives the emulated file browser through its list commands and checks what each screen shows:
 * moving into folders and back up, file details, deletion behind a confirmation, help topics and
 * the about form. Each test starts from Emulator.browse or Emulator.start, which share one running
 * MIDlet and one temporary file-system root "c/". Each test therefore writes under its own folder
 * name so the files it finds are its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class BrowserTest {

    @Test
    public void browseIntoFoldersAndUp() throws Exception {
        new File(Emulator.root, "nav/inner").mkdirs();
        Emulator.write("nav/f.txt", new byte[1]);
        BrowserScreen browser = Emulator.browse("");

        Emulator.choose(browser, "nav/", "open.label");
        // After opening, entry 0 carries the opened folder's own name, "nav/", and the children
        // follow it; the assertion only tests that the children are present, so their order does
        // not matter.
        List labels = Arrays.asList(Emulator.labels(browser));
        assertEquals("nav/", labels.get(0));
        assertTrue(labels.contains("inner/") && labels.contains("f.txt"));

        Emulator.choose(browser, "inner/", "open.label");
        // "inner/" is empty, so its only entry is that leading one.
        assertEquals(Arrays.asList("inner/"), Arrays.asList(Emulator.labels(browser)));
        Emulator.press(browser, "back.label");
        // Back returns to the parent listing with the folder just left selected, not the first
        // row.
        assertEquals(Emulator.indexOf(browser, "inner/"), browser.getSelectedIndex());

        // Opening entry 0 goes up one level: from "nav" it lands in the root with "nav/" selected,
        // the same rule as Back.
        browser.setSelectedIndex(0, true);
        Emulator.press(browser, "open.label");
        assertEquals(Emulator.indexOf(browser, "nav/"), browser.getSelectedIndex());

        // the up entry of the root leads to the list of roots, where Exit takes Back's place
        browser.setSelectedIndex(0, true);
        Emulator.press(browser, "open.label");
        assertEquals(Arrays.asList("c/"), Arrays.asList(Emulator.labels(browser)));
        assertNull(Emulator.command(browser, "back.label"));
        assertNotNull(Emulator.command(browser, "exit.label"));
    }

    @Test
    public void fileInfoShowsSizeForFilesOnly() throws Exception {
        Emulator.write("info/data.bin", new byte[1234]);
        BrowserScreen browser = Emulator.browse("info/");

        // 1234 bytes were written, so the details must read "1234 Bytes", and the full path
        // includes the root as "/c/info/".
        Emulator.choose(browser, "data.bin", "fileinfo.label");
        String file = Emulator.texts((Form) Emulator.waitFor(FileInfoForm.class));
        assertTrue(file, file.contains("data.bin") && file.contains("1234 Bytes") && file.contains("/c/info/"));
        // The info form is on top; its OK command dismisses it before the next command goes to the
        // browser.
        Emulator.press(ScreenManager.currentScreen(), "ok.label");

        // Entry 0 of this listing stands for the folder "info/" itself, whose details must leave
        // out any byte count.
        Emulator.choose(browser, "info/", "fileinfo.label");
        String folder = Emulator.texts((Form) Emulator.waitFor(FileInfoForm.class));
        assertTrue(folder, folder.contains("info") && !folder.contains("Bytes"));
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        File doomed = Emulator.write("del/doomed.txt", new byte[3]);
        BrowserScreen browser = Emulator.browse("del/");

        // The first Delete is answered No, so the file must still exist; the second is answered
        // Yes.
        Emulator.choose(browser, "doomed.txt", "delete.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "no.label");
        assertTrue(doomed.exists());

        Emulator.choose(browser, "doomed.txt", "delete.label");
        Emulator.press(Emulator.waitFor(ConfirmAlert.class), "yes.label");
        assertFalse(doomed.exists());
        // After deletion the list no longer holds the name, so indexOf returns -1, and the browser
        // is on top again.
        assertEquals(-1, Emulator.indexOf(browser, "doomed.txt"));
        assertTrue(ScreenManager.currentScreen() == browser);
    }

    @Test
    public void deleteRefusesFullFoldersAndTheUpEntry() throws Exception {
        Emulator.write("full/keep.txt", new byte[3]);
        BrowserScreen browser = Emulator.browse("");

        // A folder that still holds keep.txt is refused with an alert rather than a confirmation.
        Emulator.choose(browser, "full/", "delete.label");
        assertEquals(AppResources.getString("not.empty.msg"), ((Alert) ScreenManager.currentScreen()).getString());
        // popScreen removes that alert so the browser is on top for the next press.
        ScreenManager.popScreen();

        // At the root, entry 0 is the up entry, which cannot be deleted; the file check afterwards
        // shows that neither attempt removed anything.
        browser.setSelectedIndex(0, true);
        Emulator.press(browser, "delete.label");
        assertEquals(AppResources.getString("unable.to.delete.msg"), ((Alert) ScreenManager.currentScreen()).getString());
        assertTrue(new File(Emulator.root, "full/keep.txt").exists());
    }

    @Test
    public void helpListsTopicsAndShowsParagraphs() throws Exception {
        BrowserScreen browser = Emulator.browse("");
        Emulator.press(browser, "help.label");
        HelpList help = (HelpList) Emulator.waitFor(HelpList.class);
        // Four topics, whose titles come from keys numbered by position, as index 3 and
        // "help.title.3" show.
        assertEquals(4, help.size());
        assertEquals(AppResources.getString("help.title.3"), help.getString(3));

        Emulator.choose(help, help.getString(2), "open.label");
        Form topic = (Form) Emulator.waitFor(HelpList.HelpTopicForm.class);
        String text = Emulator.texts(topic);
        // texts ends each string item with "|", so "|Path: Full path" can only match an item that
        // directly follows another item.
        assertTrue(text, text.startsWith("During browsing") && text.contains("|Path: Full path"));
        Emulator.press(topic, "back.label");
        // Back from the topic returns to the topic list, and Back from there returns to the
        // browser it was opened from.
        Emulator.press(Emulator.waitFor(HelpList.class), "back.label");
        assertTrue(ScreenManager.currentScreen() == browser);
    }

    @Test
    public void aboutShowsVersionAndBuildDate() throws Exception {
        Emulator.press(Emulator.browse(""), "about.label");
        String about = Emulator.texts((Form) Emulator.waitFor(AboutForm.class));
        // The regular expression needs one string item made of exactly four digits, a dash, two
        // digits, a dash and two digits, standing between "|" separators.
        assertTrue(about, about.contains("Version 1.0.0") && about.contains("support@software.example")
                && about.contains("support@distribution.example") && about.matches(".*\\|\\d{4}-\\d\\d-\\d\\d\\|.*"));
    }
}
