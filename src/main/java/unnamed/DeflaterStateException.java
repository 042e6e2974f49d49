package unnamed;

/**
 * Thrown when the deflater is in a compression state it does not know.
 */
public class DeflaterStateException extends RuntimeException {

    public DeflaterStateException() {
        super();
    }
}
