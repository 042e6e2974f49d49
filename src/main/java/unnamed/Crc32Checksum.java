package unnamed;

/**
 * CRC-32 checksum (polynomial 0xEDB88320, reflected) as used by zip archives.
 */
public class Crc32Checksum {
    private static final int[] TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    private int crc;

    public void reset() {
        crc = 0;
    }

    public void update(byte[] data, int offset, int length) {
        int c = ~crc;
        while (--length >= 0) {
            c = TABLE[(c ^ data[offset++]) & 0xff] ^ (c >>> 8);
        }
        crc = ~c;
    }

    /**
     * Masked to an unsigned value, like Adler32Checksum.
     */
    public long getValue() {
        return crc & 0xffffffffL;
    }
}
