/*
 * Builds the folder paths and the archive name from Resources values on first request and caches
 * them; later calls return the cached string.
 */
package unnamed;

public class PathNames { 

    private static String unzipPath = null;

    private static String zipPath = null;

    private static String zipArchiveName = null;
    
    
    /**
     * @return base path + unzip folder name + "/"
     */
    public static String getUnzipPath() {
        // Built only once, so a later change to the root path does not alter the cached value.
        if (unzipPath == null) {
            unzipPath = Resources.unzipFolderName;
            if (unzipPath == null) {
                unzipPath = "unzipped";
            }

            // With no configured name the result is the root path followed by unzipped/;
            // getZipPath likewise gives zipped/.
            unzipPath = Paths.getRootPath()
                    + unzipPath + "/";
        }
        return unzipPath;
    }

    /**
     * @return base path + zip folder name + "/"
     */
    public static String getZipPath() {
        if (zipPath == null) {
            zipPath = Resources.zipFolderName;
            if (zipPath == null) {
                zipPath = "zipped";
            }
            zipPath = Paths.getRootPath() + zipPath
                    + "/";
        }
        return zipPath;
    }

    /**
     * @return Archive Name
     */
    public static String getZipArchiveName() {
        // Unlike the paths there is no default, so a null resource value stays null and is reread
        // on each call.
        if (zipArchiveName == null){
            zipArchiveName = Resources.zipArchiveName;
        }
        return zipArchiveName;
    }
}
