/*
 * Loads the folder names, the archive name and the archive icon once, at class initialisation,
 * through inherited loaders.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class Resources extends ResourceLoader {
	public static final String unzipFolderName= getString("unzip.folder.data");
	public static final String zipFolderName = getString("zip.folder.data");
	public static final String zipArchiveName = getString("zip.archive.name.data");
	public static final Image zipIcon = getImage("Zip-File-Icon");
}
