/*
 * Abstract list that shows the children of a tree node, each with its name and icon.
 */
package unnamed;

import java.util.Enumeration;

import javax.microedition.lcdui.List;

public abstract class TreeList extends List {

    private static Logger log = Logger.getLogger(TreeList.class);

    public TreeNode rootNode = null;

    public TreeList(TreeNode root, String title) {
        super(title, List.IMPLICIT);

        if (root == null) {
            throw new NullPointerException("You must set root node!");
        }
        
        rootNode = root;
    }

    public void refresh() throws ClassCastException {
        populate(rootNode);
    }

    /**
     * A null node or a file node leaves the list unchanged. Otherwise the items are replaced by
     * the node's children.
     */
    public void populate(TreeNode root) throws ClassCastException {
        if (root == null || root.isFile()) {
            return;
        }

        Enumeration children = root.getChildren();

        TreeNode child;
        deleteAll();
        
        while (children.hasMoreElements()) {
            child = (TreeNode) children.nextElement();
            append(child.getName(), child.getIcon());

            // Keep the previously shown node selected
            if (rootNode.equals(child)) {
                setSelectedIndex(size() - 1, true);
            }
        }

        // The new node is stored only after listing, which the selection check above depends on.
        rootNode = root;
    }

}
