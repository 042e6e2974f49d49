package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an InputStream bit by bit, least significant bit first, as deflate data is packed. Bytes
 * are read only when bits are asked for, so at most the whole bytes of one peek are held; they
 * are handed out first by the byte-wise reads, which therefore continue exactly after the bits
 * consumed.
 */
public class InputBitStream {
    private InputStream in;
    private int bits, bitCount;
    /** Bytes read from in so far. */
    private long count;

    public InputBitStream(InputStream in) {
        this.in = in;
    }

    /**
     * Returns the next n (at most 16) bits without consuming them, or -1 if the stream ends
     * before n bits.
     */
    public int peekBits(int n) throws ZipFormatException {
        while (bitCount < n) {
            int b;
            try {
                b = in.read();
            } catch (IOException e) {
                throw new ZipFormatException(e.toString());
            }
            if (b < 0) {
                return -1;
            }
            bits |= b << bitCount;
            bitCount += 8;
            count++;
        }
        return bits & ((1 << n) - 1);
    }

    public void dropBits(int n) {
        bits >>>= n;
        bitCount -= n;
    }

    /**
     * Returns the number of bits read from the stream but not consumed yet.
     */
    public int getAvailableBits() {
        return bitCount;
    }

    /**
     * Consumes and returns the next n (at most 16) bits.
     * @throws ZipFormatException if the stream ends before n bits.
     */
    public int readBits(int n) throws ZipFormatException {
        int v = peekBits(n);
        if (v < 0) {
            throw new ZipFormatException("Unexpected end of stream");
        }
        dropBits(n);
        return v;
    }

    /**
     * Drops the bits up to the next byte boundary.
     */
    public void alignToByte() {
        dropBits(bitCount & 7);
    }

    /**
     * Reads up to len bytes at a byte boundary, the held whole bytes first.
     * @return the number of bytes read, or -1 at the end of the stream.
     */
    public int read(byte[] b, int off, int len) throws IOException {
        if (bitCount >= 8 && len > 0) {
            b[off] = (byte) readBits(8);
            return 1;
        }
        int n = in.read(b, off, len);
        if (n > 0) {
            count += n;
        }
        return n;
    }

    /**
     * Returns the number of whole bytes consumed from the stream.
     */
    public long getPosition() {
        return count - (bitCount >> 3);
    }

    public void close() throws IOException {
        if (in != null) {
            in.close();
        }
    }
}
