package unnamed;

import java.util.Enumeration;

import javax.microedition.lcdui.List;

/**
 * Base list screen that shows the children of one TreeNode. The constructor rejects a null root
 * with a NullPointerException.
 */
public abstract class NodeListScreen extends List {
    private static Logger logger = Logger.getLogger(NodeListScreen.class);
    public TreeNode root = null;
    
    public NodeListScreen(TreeNode root, String title) {
        super(title, List.IMPLICIT);
        if (root == null) {
            throw new NullPointerException("You must set root node!");            
        } else {
            this.root = root;                    
        }
    }
    
    public void refresh() throws ClassCastException {
        populate(root);
    }

    /**
     * Acts only for a non-null node whose isFile() is false. For any other node the list and
     * root stay as they are.
     */
    public void populate(TreeNode root) throws ClassCastException {
        if (root != null && !root.isFile()) {
            Enumeration e = root.getChildren();
            deleteAll();
            while (e.hasMoreElements()) {
                TreeNode node = (TreeNode)e.nextElement();
                append(node.getName(), node.getIcon());                
                // make sure same folder is always highlighted
                if (this.root.equals(node)) {
                    setSelectedIndex(size() - 1, true);
                }
            }            
            // Assigned after the loop so the equals check above compares against the node shown
            // before, which highlights the entry just left.
            this.root = root;
            setTitle(AppResources.getString("application.title"));
        }
    }
}
