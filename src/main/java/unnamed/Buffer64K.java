/*
 * A FixedBuffer constructed with a size of 65536, that is 64 times 1024.
 */
package unnamed;

public class Buffer64K extends FixedBuffer {
    public Buffer64K() {
        super(65536);
    }
}
