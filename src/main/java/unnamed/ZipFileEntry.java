package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A file inside an archive.
 */
public class ZipFileEntry extends ZipNode {
    private static Image icon = AppResources.getImage("App-FileInZip-Icon");

    /**
     * @param name the name below the parent folder; getPath() gives the full entry name
     */
    public ZipFileEntry(String name, TreeNode parent) {
        super(name, parent);
    }

    public boolean isFile() {
        return true;
    }

    public Image getFolderIcon() {
        return icon;
    }
}
