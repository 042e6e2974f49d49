package unnamed;

import java.util.Enumeration;

import javax.microedition.io.file.FileSystemRegistry;

/**
 * Sets the paths from the first file-system root of the device.
 */
public class SettingsInitializer {

    public void initialize() {
        Enumeration roots = FileSystemRegistry.listRoots();
        if (roots.hasMoreElements()) {
            Paths.rootPath = (String) roots.nextElement();
            Paths.startPath = Paths.rootPath;
        }
    }
}
