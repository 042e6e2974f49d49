/*
 * A folder node inside a ZIP archive that builds its children on first request from the shared
 * static extractor's listChildren for its own path. Names ending in '/' become ZipFolder nodes and
 * all other names become ZipFileEntry nodes. Every instance uses the one extractor, and
 * setExtractor replaces it and clears only ROOT's cached children.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * This class represents a folder in the ZIP file.
 */
public class ZipFolder extends ZipNode {

	private static Logger logger = Logger.getLogger(ZipFolder.class);
	public static final ZipFolder ROOT = new ZipFolder("", null);
	public static ZipExtractTask extractor = null;
	private static Image icon = AppResources.getImage("Zip-FolderInZip-Icon");
	
	
	public ZipFolder(String name, TreeNode parent) {
		super(name, parent);
	}

	public Image getIcon() {
		return icon;
	}

	/**
	 * Returns the children of this node.
	 * 
	 * @return the children of this node.
	 */
	public Enumeration getChildren() {
		// getChildren fails until setExtractor has supplied an extractor.
		if (extractor == null) {			
			throw new NullPointerException ("ZipFolder is not initialized!");
		}
		// The children are built once; later calls reuse the cached vector without asking the
		// extractor again.
		if (children == null) {     			
			String res[] = extractor.listChildren(getPath());
			children = new Vector(res.length);

			for (int i = 0; i < res.length; i++) {
				if (res[i].endsWith("/")) {
					addChild(new ZipFolder(res[i], this));
				} else {					
					addChild(new ZipFileEntry(res[i], this));
				}
			}
		}

		// The size is captured when the enumeration is created, so children added afterwards are
		// not returned by it.
		return new Enumeration() {

			private int pos;
			private int size;

			private final FolderNode owner = ZipFolder.this;

			{  size = owner.children.size(); pos=0; }

			public boolean hasMoreElements() {
				if (pos<size)
					return true;
				else return false;
			}

			public Object nextElement() {
				Object res = owner.children.elementAt(pos);
				pos++;
				return res;
			}

		};
	}
	
	/**
	 * Assigning through an instance still sets the static field, which changes the extractor for
	 * every ZipFolder.
	 */
	public void setExtractor (ZipExtractTask extractor) {
		this.extractor = extractor;
		ROOT.children = null; // clear cache
	}
	
	/**
	 * Return a root ZipFolder for the ZIP file
	 */
	public static ZipFolder getRoot() {
		return ROOT;
	}
	
}
