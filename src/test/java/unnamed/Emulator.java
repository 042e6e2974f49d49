package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet once per test JVM in MicroEmulator's headless host, its file-system root "c/"
 * on a temporary folder, and drives its screens through their commands.
 */
public class Emulator {
    public static File root;
    private static boolean started = false;

    static {
        try {
            File home = Files.createTempDirectory("zip-browser").toFile();
            root = new File(home, ".microemulator/filesystem/c");
            root.mkdirs();
            System.setProperty("user.home", home.getPath());
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Starts the MIDlet and waits for its browser; later calls return it again. */
    public static synchronized BrowserScreen start() throws Exception {
        if (!started) {
            started = true;
            Headless.main(new String[] {"--impl", "org.microemu.cldc.file.FileSystem",
                    "--propertiesjad", "target/zip-browser.jad",
                    "--appclassloader", "system", "net.sysarel.zip4me.MainMidlet"});
            SplashCanvas splash = (SplashCanvas) waitFor(SplashCanvas.class);
            splash.keyPressed(-7);
        } else {
            ScreenManager.resetScreens();
        }
        return (BrowserScreen) waitFor(BrowserScreen.class);
    }

    /** Waits until the screen on top is of the given type and returns it. */
    public static Displayable waitFor(Class type) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Displayable d = ScreenManager.currentScreen();
            if (type.isInstance(d)) {
                return d;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getName() + " but " + ScreenManager.currentScreen());
    }

    /** The command labelled with the text of the key, or null if the screen has none. */
    public static Command command(Displayable d, String key) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector v = new Vector((Vector) commands.invoke(d));
        if (d instanceof List) {
            Field select = List.class.getDeclaredField("selCommand");
            select.setAccessible(true);
            v.addElement(select.get(d));
        }
        for (int i = 0; i < v.size(); i++) {
            Command c = (Command) v.elementAt(i);
            if (c != null && c.getLabel().equals(AppResources.getString(key))) {
                return c;
            }
        }
        return null;
    }

    /** Fires the command labelled with the text of the key to the screen's listener. */
    public static void press(Displayable d, String key) throws Exception {
        Command c = command(d, key);
        if (c == null) {
            throw new AssertionError("no command " + key + " on " + d);
        }
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(d)).commandAction(c, d);
    }

    /** Selects the list entry with the label and fires the command. */
    public static void choose(List list, String label, String key) throws Exception {
        list.setSelectedIndex(indexOf(list, label), true);
        press(list, key);
    }

    public static int indexOf(List list, String label) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(label)) {
                return i;
            }
        }
        return -1;
    }

    public static String[] labels(List list) {
        String[] s = new String[list.size()];
        for (int i = 0; i < s.length; i++) {
            s[i] = list.getString(i);
        }
        return s;
    }

    /** Shows the given folder (relative to the root, like "docs/") in the browser. */
    public static BrowserScreen browse(String folder) throws Exception {
        BrowserScreen browser = start();
        ScreenManager.resetScreens();
        browser.populate(ZipNode.createNode("c/" + folder));
        return browser;
    }

    public static File write(String path, byte[] data) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        return f;
    }

    /** Writes a zip archive with java.util.zip: names ending in "/" are folders, the rest hold their own name. */
    public static File zip(String path, String[] names) throws IOException {
        File f = write(path, new byte[0]);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
        for (int i = 0; i < names.length; i++) {
            out.putNextEntry(new ZipEntry(names[i]));
            if (!names[i].endsWith("/")) {
                out.write(names[i].getBytes());
            }
        }
        out.close();
        return f;
    }

    /** The labels and texts of a form's string items, each followed by "|". */
    public static String texts(Form form) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof StringItem) {
                b.append(form.get(i).getLabel()).append(((StringItem) form.get(i)).getText()).append('|');
            }
        }
        return b.toString();
    }

    /** Waits until the screen has the command, as a task's form gets Close when it is done. */
    public static void waitForCommand(Displayable d, String key) throws Exception {
        for (int i = 0; i < 300 && command(d, key) == null; i++) {
            Thread.sleep(50);
        }
        if (command(d, key) == null) {
            throw new AssertionError("no command " + key + " on " + d + ", top is " + ScreenManager.currentScreen());
        }
    }

    public static byte[] read(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }
}
