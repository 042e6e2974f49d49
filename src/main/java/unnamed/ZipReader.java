package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the entries of a zip archive one after another from a stream, using the local file
 * headers only. Stored and deflated entries are supported, also with data descriptors.
 */
public class ZipReader {
    private InputBitStream in;
    private Inflater inflater;
    private Crc32Checksum crc = new Crc32Checksum();
    private byte[] skipBuffer = new byte[1024];

    /** The current entry, or null. */
    private ZipEntry entry;
    private int flags;
    /** True once the current entry's data is read to its end and checked. */
    private boolean ended;
    /** Stored bytes left, uncompressed bytes read, and the position where the data starts. */
    private long remaining, size, start;

    /**
     * Creates a reader; the stream is first used by getNextEntry.
     */
    public ZipReader(InputStream in) {
        this.in = new InputBitStream(in);
    }

    /**
     * Closes the current entry and reads the next local file header.
     * @return the next entry, or null at the central directory or the end of the stream.
     */
    public ZipEntry getNextEntry() throws IOException {
        closeEntry();
        if (in.peekBits(8) < 0) {
            return null;
        }
        long sig = readLE(4);
        if (sig == 0x02014b50L || sig == 0x06054b50L) {
            return null;
        }
        if (sig != 0x04034b50L) {
            throw new ZipFormatException("Bad zip header signature");
        }
        readLE(2);
        flags = (int) readLE(2);
        int method = (int) readLE(2);
        int time = (int) readLE(4);
        long c = readLE(4);
        long compressed = readLE(4);
        long s = readLE(4);
        byte[] name = new byte[(int) readLE(2)];
        int extra = (int) readLE(2);
        for (int i = 0; i < name.length; i++) {
            name[i] = (byte) in.readBits(8);
        }
        readLE(extra);
        entry = new ZipEntry((flags & 0x800) != 0 ? new String(name, "UTF-8") : new String(name));
        entry.setMethod(method);
        entry.dosTime = time;
        if ((flags & 8) == 0) {
            entry.setCrc(c);
            entry.setCompressedSize(compressed);
            entry.setSize(s);
        }
        if (method == 8) {
            if (inflater == null) {
                inflater = new Inflater(in);
            }
            inflater.reset();
        } else if (method != 0) {
            throw new ZipFormatException("Unsupported compression method " + method);
        }
        remaining = compressed;
        size = 0;
        crc.reset();
        ended = false;
        start = in.getPosition();
        return entry;
    }

    /**
     * Reads uncompressed data of the current entry.
     * @return the number of bytes read, or -1 at the end of the entry.
     * @throws IOException on broken data, or a CRC or size that does not match.
     */
    public int read(byte[] b, int off, int len) throws IOException {
        if (entry == null || ended) {
            return -1;
        }
        int n;
        if (entry.getMethod() == 8) {
            n = inflater.inflate(b, off, len);
        } else if (remaining == 0) {
            n = -1;
        } else {
            n = in.read(b, off, (int) Math.min(len, remaining));
            if (n < 0) {
                throw new ZipFormatException("Unexpected end of stream");
            }
            remaining -= n;
        }
        if (n < 0) {
            endEntry();
            return -1;
        }
        crc.update(b, off, n);
        size += n;
        return n;
    }

    /**
     * Reads the data descriptor, if any, and checks CRC and sizes.
     */
    private void endEntry() throws IOException {
        ended = true;
        long compressed = in.getPosition() - start;
        if ((flags & 8) != 0) {
            long c = readLE(4);
            if (c == 0x08074b50L) {
                c = readLE(4);
            }
            entry.setCrc(c);
            entry.setCompressedSize(readLE(4));
            entry.setSize(readLE(4));
        }
        if (entry.getCrc() != crc.getValue() || entry.getSize() != size
                || entry.getCompressedSize() != compressed) {
            throw new ZipFormatException("CRC or size mismatch in " + entry.getName());
        }
    }

    /**
     * Skips the rest of the current entry, checking it like read does.
     */
    public void closeEntry() throws IOException {
        if (entry != null) {
            while (read(skipBuffer, 0, skipBuffer.length) >= 0) {
            }
            entry = null;
        }
    }

    public void close() throws IOException {
        entry = null;
        in.close();
    }

    /** Reads an n-byte little-endian number. */
    private long readLE(int n) throws IOException {
        long v = 0;
        for (int i = 0; i < n; i++) {
            v |= (long) in.readBits(8) << (8 * i);
        }
        return v;
    }
}
