package unnamed;

import java.util.Enumeration;

import javax.microedition.lcdui.Image;

// this interface is common to both file and zip system "objects"
public interface TreeNode {    
    TreeNode getParent();
    /**
     * BrowserScreen passes list positions here, so index i must return the i-th element of
     * getChildren.
     */
    TreeNode getChild(int childIndex);
    boolean  isFile();
    Enumeration getChildren();
    String   getName();
    Image    getIcon();
}
