package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A file inside an archive. isFolder() is true: in this tree it marks a file.
 */
public class ZipFileEntry extends ZipNode {
    private static Image icon = AppResources.getImage("App-FileInZip-Icon");

    /**
     * @param name the name below the parent folder; getPath() gives the full entry name
     */
    public ZipFileEntry(String name, TreeNode parent) {
        super(name, parent);
    }

    public boolean isFolder() {
        return true;
    }

    public Image getFolderIcon() {
        return icon;
    }
}
