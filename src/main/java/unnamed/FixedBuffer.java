package unnamed;

/**
 * Fixed size output buffer of the deflater. Bits are gathered LSB first in an accumulator and
 * moved to the byte array as soon as a whole byte is complete; the caller takes whole bytes out
 * with copyTo.
 */
public class FixedBuffer {
    private byte[] buf;
    /** Bytes from start to end are waiting to be copied out. */
    private int start, end;
    /** Bits not yet forming a whole byte, and how many there are (0 to 7). */
    private int bits, bitCount;

    /**
     * Creates a buffer holding up to size bytes.
     */
    public FixedBuffer(int size) {
        buf = new byte[size];
    }

    /**
     * Drops all pending bytes and bits.
     */
    public void reset() {
        start = end = bits = bitCount = 0;
    }

    /**
     * Appends one byte; the bit accumulator must be empty.
     */
    public void writeByte(int b) {
        buf[end++] = (byte) b;
    }

    /**
     * Appends a 16-bit value, high byte first.
     */
    public void writeShort(int s) {
        writeByte(s >> 8);
        writeByte(s);
    }

    /**
     * Appends len bytes of b; the bit accumulator must be empty.
     */
    public void writeBlock(byte[] b, int off, int len) {
        System.arraycopy(b, off, buf, end, len);
        end += len;
    }

    /**
     * Appends the low count bits (at most 16) of bits, least significant bit first.
     */
    public void writeBits(int bits, int count) {
        this.bits |= bits << bitCount;
        bitCount += count;
        while (bitCount >= 8) {
            writeByte(this.bits);
            this.bits >>>= 8;
            bitCount -= 8;
        }
    }

    /**
     * Pads the accumulated bits with zeros up to a whole byte.
     */
    public void alignToByte() {
        if (bitCount > 0) {
            writeByte(bits);
        }
        bits = bitCount = 0;
    }

    /**
     * Returns the number of bits held in the accumulator.
     */
    public int getBitCount() {
        return bitCount;
    }

    /**
     * Moves up to len whole bytes to out.
     * @return the number of bytes moved.
     */
    public int copyTo(byte[] out, int off, int len) {
        if (len > end - start) {
            len = end - start;
        }
        System.arraycopy(buf, start, out, off, len);
        start += len;
        if (start == end) {
            start = end = 0;
        }
        return len;
    }

    /**
     * Returns true if no whole bytes wait to be copied out.
     */
    public boolean isFlushed() {
        return end == 0;
    }
}
