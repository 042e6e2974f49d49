package unnamed;

import java.io.IOException;

/**
 * Damaged or cut-short zip data. An IOException subtype, so existing IOException handlers
 * also catch it.
 */
public class ZipFormatException extends IOException {

    public ZipFormatException() {
        super();
    }

    public ZipFormatException(String message) {
        super(message);
    }

}
