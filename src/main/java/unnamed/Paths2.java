package unnamed;

/**
 * Each getter builds its value on the first call and caches it.
 */
public class Paths2 {
    private static String unzipDir = null;
    private static String zipDir = null;
    private static String archiveName = null;
    
    public static String getUnzipDir() {
        if (unzipDir == null) {
            unzipDir = AppResources.unzipFolderName;
            if (unzipDir == null) {
                // default unzip
                unzipDir = "unzipped";
            }
            // The result is the root path, then the name, then "/", e.g. root + "unzipped/". The
            // trailing slash lets file names be appended directly.
            unzipDir = Paths.getRootPath() + unzipDir + "/";
        }
        return unzipDir;
    }
    
    public static String getZipDir() {
        if (zipDir == null) {
            zipDir = AppResources.zipFolderName;
            if (zipDir == null) {
                // default output zip dir
                zipDir = "zipped";
            }
            zipDir = Paths.getRootPath() + zipDir + "/";
        }
        return zipDir;
    }
    
    public static String getArchiveName() {
        if (archiveName == null) {
            // There is no default here. While the resource stays null it is read again on every
            // call.
            archiveName = AppResources.archiveName;
        }
        return archiveName;
    }
}
