package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * A node that holds its children in a Vector.
 */
public class FolderNode implements TreeNode {
    public Vector children = null;
    private TreeNode parent;

    public FolderNode(TreeNode parent) {
        this.parent = parent;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * Returns the i-th child of the last listing, which is what the screen shows.
     */
    public TreeNode getChild(int childIndex) {
        if (children == null) {
            getChildren();
        }
        return (TreeNode) children.elementAt(childIndex);
    }

    public boolean isFile() {
        return false;
    }

    public Enumeration getChildren() {
        if (children == null) {
            children = new Vector();
        }
        return children.elements();
    }

    public String getName() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    public void addChild(TreeNode child) {
        if (children == null) {
            children = new Vector();
        }
        children.addElement(child);
    }
}
