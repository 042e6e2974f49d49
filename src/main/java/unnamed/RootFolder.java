/*
 * A single, lazily created folder whose children are one RootEntry for each file system root. The
 * constructor fills the children from FileSystemRegistry.listRoots() and registers the folder as a
 * FileSystemListener. From then on, rootChanged keeps the list current: an added root is appended,
 * and a removed root's entry is found by name and dropped. The static ROOT entry has no parent and
 * is never among these children.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.file.FileSystemListener;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Image;

/**
 * A folder that reflects the contents of FileSystemRegistry.listRoots(). This
 * folder is listening to file system events and updates itself accordingly.
 */
public class RootFolder extends FolderNode implements FileSystemListener {

    private Logger logger = Logger.getLogger(RootFolder.class);
    public static final RootEntry ROOT = new RootEntry("", null);

    private static RootFolder instance = null;

    /**
     * Passing null to super gives the folder no parent, so it is the top of its tree.
     */
    private RootFolder() {
        super(null);
        children = new Vector();
        FileSystemRegistry.addFileSystemListener(this);
        Enumeration en = FileSystemRegistry.listRoots();
        while (en.hasMoreElements()) {
            String root = (String) en.nextElement();
            addChild(new RootEntry(root, this));
        }
    }

    /**
     * Only the first call builds the folder and registers the listener; later calls return the
     * same object.
     */
    public static RootFolder getInstance() {
        if (instance == null) {
            instance = new RootFolder();
        }
        return instance;
    }

    public String getName() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    /**
     * Removal stops at the first entry whose name matches, so at most one entry is dropped for
     * each event. The break also ends the loop before the shrunken vector is indexed past its end.
     */
    public void rootChanged(int state, String root) {
        if (state == FileSystemListener.ROOT_ADDED) {
            // Added roots get this folder as parent, as the constructor's entries do.
            instance.addChild(new RootEntry(root, this));
        } else if (state == FileSystemListener.ROOT_REMOVED) {
            int count = children.size();
            for (int i = 0; i < count; i++) {
                RootEntry entry = (RootEntry) children.elementAt(i);
                if (entry.getName().equals(root)) {
                    children.removeElement(entry);
                    break;
                }
            }
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, keeping its
     * message.
     */
    public static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
