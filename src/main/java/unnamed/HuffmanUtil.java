package unnamed;

/**
 * Helpers shared by the Huffman encoder and decoder.
 */
public class HuffmanUtil {
    /** Order in which the code length alphabet's lengths are sent in a dynamic block header. */
    public static final int[] CL_ORDER = {
        16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15
    };

    /**
     * Reverses the low 16 bits of x. A code kept left-aligned in 16 bits comes back as the
     * LSB-first bit order deflate sends it in.
     */
    public static int bitReverse(int x) {
        x = ((x & 0x5555) << 1) | ((x >> 1) & 0x5555);
        x = ((x & 0x3333) << 2) | ((x >> 2) & 0x3333);
        x = ((x & 0x0f0f) << 4) | ((x >> 4) & 0x0f0f);
        return ((x & 0x00ff) << 8) | ((x >> 8) & 0x00ff);
    }

    /** Number of extra bits after length symbol s (257-285). */
    public static int lengthExtra(int s) {
        return s < 265 || s == 285 ? 0 : (s - 261) >> 2;
    }

    /** Number of extra bits after distance symbol s (0-29). */
    public static int distExtra(int s) {
        return s < 4 ? 0 : (s >> 1) - 1;
    }
}
