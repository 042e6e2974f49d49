/*
 * Represents one file as a leaf of the file tree: it never has children, shows the zip icon for
 * names ending in .zip or .jar in any letter case, and builds its full path by appending its name
 * to the full path of its parent ZipNode.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * A file on the file system.
 */
public class FileNode implements TreeNode {
    private static Image fileIcon = AppResources.getImage("App-File-Icon");
    private String name;
    private ZipNode parent;

    public FileNode(String name, ZipNode parent) {
        this.name = name;
        this.parent = parent;
    }

    public TreeNode getParent() {
        return parent;
    }

    public TreeNode getChild(int childIndex) {
        // A leaf has no valid child index, so null comes back for any childIndex.
        return null;
    }

    public boolean isFile() {
        return true;
    }

    public Enumeration getChildren() {
        return new Vector().elements();
    }

    public String getName() {
        return name;
    }

    public Image getIcon() {
        // Lower-casing first lets "DATA.JAR" match as well as "data.jar".
        String lower = name.toLowerCase();
        if (lower.endsWith(".zip") || lower.endsWith(".jar")) {
            return AppResources.zipIcon;
        }
        return fileIcon;
    }

    /**
     * @return the URL of the folder the file lies in, like "file:///c/docs/"
     */
    public String getFolderPath() {
        // Needs a non-null parent, whose path already ends with "/".
        return parent.getFullPath();
    }

    public String getFullPath() {
        return getFolderPath() + name;
    }
}
