package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Image;

/**
 * A named folder. On the file system it lists its folders and files anew on every call, behind
 * an up entry; ZipFolder overrides the listing for folders inside an archive.
 */
public class ZipNode extends FolderNode {
    private static Image folderIcon = AppResources.getImage("App-Folder-Icon");
    private String name;

    /**
     * @param name the folder name with its trailing "/", like "docs/"
     */
    public ZipNode(String name, TreeNode parent) {
        super(parent);
        this.name = name;
    }

    /**
     * Builds the file-system folder at path ("c/docs/") with its parents up to RootFolder.
     *
     * @throws IOException if there is no such folder
     */
    public static ZipNode createNode(String path) throws IOException {
        int end = path.indexOf('/') + 1;
        ZipNode node = new RootEntry(path.substring(0, end), RootFolder.getInstance());
        while (end < path.length()) {
            int next = path.indexOf('/', end) + 1;
            node = new ZipNode(path.substring(end, next), node);
            end = next;
        }
        FileConnection fc = (FileConnection) Connector.open(node.getFullPath(), Connector.READ);
        try {
            if (!fc.exists() || !fc.isDirectory()) {
                throw new IOException("No folder " + path);
            }
        } finally {
            fc.close();
        }
        return node;
    }

    public String getLabel() {
        return name;
    }

    public Image getFolderIcon() {
        return folderIcon;
    }

    public String getName() {
        return getLabel();
    }

    public Image getIcon() {
        return getFolderIcon();
    }

    /**
     * @return the parent's path and this name, like "c/docs/"
     */
    public String getPath() {
        String parentPath = "";
        if (getParent() instanceof ZipNode) {
            parentPath = ((ZipNode) getParent()).getPath();
        }
        return parentPath + name;
    }

    public String getFullPath() {
        return "file:///" + getPath();
    }

    public Enumeration getChildren() {
        children = null;
        addChild(new FolderListItem(this));
        FileConnection fc = null;
        try {
            fc = (FileConnection) Connector.open(getFullPath(), Connector.READ);
            Enumeration names = fc.list();
            while (names.hasMoreElements()) {
                String child = (String) names.nextElement();
                if (child.endsWith("/")) {
                    addChild(new ZipNode(child, this));
                } else {
                    addChild(new FileNode(child, this));
                }
            }
        } catch (Exception e) {
            // an unreadable folder lists the up entry alone
        } finally {
            try {
                if (fc != null) {
                    fc.close();
                }
            } catch (IOException e) {
            }
        }
        return children.elements();
    }

    /**
     * Listings build new nodes, so a node equals another of its kind with the same path.
     */
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ZipNode) o).getPath().equals(getPath());
    }

    public int hashCode() {
        return getPath().hashCode();
    }
}
