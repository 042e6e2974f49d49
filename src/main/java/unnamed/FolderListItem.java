package unnamed;

import javax.microedition.lcdui.Image;

public class FolderListItem extends ZipNode {

	private static Image folderIcon = AppResources.getImage("App-UP-Folder-Icon");

	/***
	 * Creates the up entry shown first in the listing of parent
	 * @param parent the folder being listed
	 */
	public FolderListItem(ZipNode parent) {
		super("", parent);
	}

	/***
	 * Returns icon for folder node
	 * @return Image
	 */
	public Image getFolderIcon() {
		return folderIcon;
	}

	/***
	 * Returns label for folder node
	 * @return String
	 */
	public String getLabel() {
		// The label is the parent's label, so getParent() must return a ZipNode or the cast fails.
		return ((ZipNode) getParent()).getLabel();
	}
}
