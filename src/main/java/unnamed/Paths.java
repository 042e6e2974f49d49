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
}
