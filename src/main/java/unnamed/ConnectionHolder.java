/*
 * Holds a static stream connection reference and connection URL string.
 */
package unnamed;

import javax.microedition.io.StreamConnection;

public class ConnectionHolder {

    private static StreamConnection connection = null;

    public static String connectionUrl = null;

}
