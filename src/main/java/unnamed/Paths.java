package unnamed;

/**
 * The file-system paths the program works in, set by SettingsInitializer.
 */
public class Paths {
    static String rootPath = null;
    static String startPath = null;

    /**
     * @return the folder the browser opens first, like "c/"
     */
    public static String getStartPath() {
        return startPath;
    }

    /**
     * @return the root the unzip and zip folders lie in, like "c/"
     */
    public static String getRootPath() {
        return rootPath;
    }

    /**
     * @return the root as a URL, like "file:///c/"
     */
    public static String getRootUrl() {
        return "file:///" + rootPath;
    }

    /**
     * Each getter below builds its value on the first call and caches it.
     */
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
