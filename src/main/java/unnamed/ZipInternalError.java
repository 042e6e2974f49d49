package unnamed;

/**
 * Signals a broken invariant of the zip engine itself, not of its input.
 */
public class ZipInternalError extends Error {

    public ZipInternalError(String message) {
        super(message);
    }
}
