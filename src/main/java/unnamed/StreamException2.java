package unnamed;

import java.io.IOException;

/**
 * Checked IOException subtype, so existing IOException handlers also catch it.
 */
public class StreamException2 extends IOException {

    public StreamException2() {
        super();
    }

    public StreamException2(String message) {
        super(message);
    }

}
