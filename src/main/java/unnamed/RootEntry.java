/*
 * A file-system root node such as "c/", built by ZipNode.createNode, shown with the disk icon
 * instead of the folder icon.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A file-system root, like "c/".
 */
public class RootEntry extends ZipNode {
    private static Image diskIcon = AppResources.getImage("App-Disk-Icon");

    public RootEntry(String root, TreeNode parent) {
        super(root, parent);
    }

    public Image getFolderIcon() {
        return diskIcon;
    }
}
