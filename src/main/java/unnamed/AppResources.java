/*
 * Shared strings and the zip icon, each loaded once through the inherited getString and getImage
 * when the class initializes.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class AppResources extends ResourceLoader {

    public static final String unzipFolderName = getString("unzip.folder.data");
    public static final String zipFolderName = getString("zip.folder.data");
    public static final String archiveName = getString("zip.archive.name.data");
    public static final Image zipIcon = getImage("Zip-File-Icon");
}
