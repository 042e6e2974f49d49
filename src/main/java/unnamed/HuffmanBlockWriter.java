package unnamed;

/**
 * Huffman stage of the deflater. It tallies the literals and matches of one block and writes the
 * block as dynamic Huffman, fixed Huffman or stored data, whichever is shortest.
 */
public class HuffmanBlockWriter {
    /** Symbols per block. One slot more holds the deferred literal of lazy matching. */
    private static final int BLOCK_SYMBOLS = 16384;

    /** The fixed literal/length code (RFC 1951, 3.2.6): 286 and 287 are never sent, but take part in the codes. */
    private static final byte[] FIXED_LIT_LEN = new byte[288];
    private static final short[] FIXED_LIT_CODE = new short[288];
    private static final byte[] FIXED_DIST_LEN = new byte[30];
    private static final short[] FIXED_DIST_CODE = new short[30];

    static {
        for (int i = 0; i < 288; i++) {
            FIXED_LIT_LEN[i] = (byte) (i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8);
        }
        for (int i = 0; i < 30; i++) {
            FIXED_DIST_LEN[i] = 5;
        }
        makeCodes(FIXED_LIT_LEN, FIXED_LIT_CODE);
        makeCodes(FIXED_DIST_LEN, FIXED_DIST_CODE);
    }

    private FixedBuffer out;

    /** Per symbol: the literal or length - 3, and the distance (0 for a literal). */
    private byte[] lits = new byte[BLOCK_SYMBOLS + 1];
    private short[] dists = new short[BLOCK_SYMBOLS + 1];
    private int count;
    /** Extra bits of all tallied lengths and distances. */
    private int extraBits;
    /** Set when symbols of the current block were already written, so it cannot be stored. */
    private boolean noStored;

    private int[] litFreq = new int[286], distFreq = new int[30], blFreq = new int[19];
    private byte[] litLen = new byte[286], distLen = new byte[30], blLen = new byte[19];
    private short[] litCode = new short[286], distCode = new short[30], blCode = new short[19];

    public HuffmanBlockWriter(FixedBuffer out) {
        this.out = out;
    }

    /**
     * Forgets all tallied symbols.
     */
    public void reset() {
        count = extraBits = 0;
        noStored = false;
        clear(litFreq);
        clear(distFreq);
    }

    /**
     * Tallies a literal byte.
     */
    public void tallyLiteral(int lit) {
        lits[count] = (byte) lit;
        dists[count++] = 0;
        litFreq[lit]++;
    }

    /**
     * Tallies a match of len (3 to 258) bytes at distance dist. The fast deflater does not ask
     * isFull after a match, so a full block is written out here, as Huffman data.
     */
    public void tallyDistance(int dist, int len) {
        if (count >= BLOCK_SYMBOLS) {
            writeHuffman(false, false);
            noStored = true;
        }
        int l = len - 3;
        int ls = lengthSymbol(l);
        int ds = distSymbol(dist - 1);
        lits[count] = (byte) l;
        dists[count++] = (short) dist;
        litFreq[ls]++;
        distFreq[ds]++;
        extraBits += HuffmanUtil.lengthExtra(ls) + HuffmanUtil.distExtra(ds);
    }

    /**
     * Returns true when the block holds as many symbols as it should.
     */
    public boolean isFull() {
        return count >= BLOCK_SYMBOLS;
    }

    /**
     * Writes the tallied symbols as one block. stored[off..off+len) is the same data
     * uncompressed; off is negative when the window no longer holds it.
     */
    public void flushBlock(byte[] stored, int off, int len, boolean last) {
        int storedBits = off < 0 || len > 65535 || noStored ? Integer.MAX_VALUE
                : 35 + ((-(out.getBitCount() + 3)) & 7) + 8 * len;
        if (storedBits <= writeHuffman(last, true)) {
            flushStoredBlock(stored, off, len, last);
        } else {
            writeHuffman(last, false);
        }
    }

    /**
     * Writes stored[off..off+len) as a stored block and forgets the tallied symbols.
     */
    public void flushStoredBlock(byte[] stored, int off, int len, boolean last) {
        out.writeBits(last ? 1 : 0, 3);
        out.alignToByte();
        out.writeBits(len, 16);
        out.writeBits(~len & 0xffff, 16);
        out.writeBlock(stored, off, len);
        reset();
    }

    /**
     * Sizes the tallied symbols as a fixed and as a dynamic Huffman block. Unless sizeOnly is
     * set, the smaller one is written and the tallies are reset.
     * @return the size of the smaller block in bits.
     */
    private int writeHuffman(boolean last, boolean sizeOnly) {
        litFreq[256]++;
        buildLengths(litFreq, litLen, 15);
        buildLengths(distFreq, distLen, 15);
        int nLit = 286;
        while (nLit > 257 && litLen[nLit - 1] == 0) {
            nLit--;
        }
        int nDist = 30;
        while (nDist > 1 && distLen[nDist - 1] == 0) {
            nDist--;
        }
        // The literal/length and distance code lengths are sent as one sequence.
        byte[] lens = new byte[nLit + nDist];
        System.arraycopy(litLen, 0, lens, 0, nLit);
        System.arraycopy(distLen, 0, lens, nLit, nDist);
        clear(blFreq);
        int rleExtra = runLengths(lens, false);
        buildLengths(blFreq, blLen, 7);
        int nBl = 19;
        while (nBl > 4 && blLen[HuffmanUtil.CL_ORDER[nBl - 1]] == 0) {
            nBl--;
        }
        int dynamic = 17 + 3 * nBl + cost(blFreq, blLen) + rleExtra + cost(litFreq, litLen)
                + cost(distFreq, distLen) + extraBits;
        int fixed = 3 + cost(litFreq, FIXED_LIT_LEN) + cost(distFreq, FIXED_DIST_LEN) + extraBits;
        litFreq[256]--;
        if (sizeOnly) {
            return Math.min(dynamic, fixed);
        }
        if (fixed <= dynamic) {
            out.writeBits(last ? 3 : 2, 3);
            writeSymbols(FIXED_LIT_LEN, FIXED_LIT_CODE, FIXED_DIST_LEN, FIXED_DIST_CODE);
        } else {
            out.writeBits(last ? 5 : 4, 3);
            makeCodes(litLen, litCode);
            makeCodes(distLen, distCode);
            makeCodes(blLen, blCode);
            out.writeBits(nLit - 257, 5);
            out.writeBits(nDist - 1, 5);
            out.writeBits(nBl - 4, 4);
            for (int i = 0; i < nBl; i++) {
                out.writeBits(blLen[HuffmanUtil.CL_ORDER[i]], 3);
            }
            runLengths(lens, true);
            writeSymbols(litLen, litCode, distLen, distCode);
        }
        reset();
        return 0;
    }

    /**
     * Writes the tallied symbols and the end of block code with the given codes.
     */
    private void writeSymbols(byte[] lLen, short[] lCode, byte[] dLen, short[] dCode) {
        for (int i = 0; i < count; i++) {
            int l = lits[i] & 0xff;
            int d = dists[i] & 0xffff;
            if (d == 0) {
                out.writeBits(lCode[l] & 0xffff, lLen[l]);
                continue;
            }
            int s = lengthSymbol(l);
            out.writeBits(lCode[s] & 0xffff, lLen[s]);
            int e = HuffmanUtil.lengthExtra(s);
            out.writeBits(l & ((1 << e) - 1), e);
            s = distSymbol(--d);
            out.writeBits(dCode[s] & 0xffff, dLen[s]);
            e = HuffmanUtil.distExtra(s);
            out.writeBits(d & ((1 << e) - 1), e);
        }
        out.writeBits(lCode[256] & 0xffff, lLen[256]);
    }

    /**
     * Run-length codes the code lengths with symbols 16 (repeat the previous length 3-6 times),
     * 17 (3-10 zeros) and 18 (11-138 zeros). Counts the symbols in blFreq, or writes them.
     * @return the number of extra bits the repeat symbols take.
     */
    private int runLengths(byte[] lens, boolean write) {
        int extra = 0;
        for (int i = 0; i < lens.length;) {
            int v = lens[i];
            int run = 1;
            while (i + run < lens.length && lens[i + run] == v) {
                run++;
            }
            i += run;
            if (v != 0) {
                putLength(v, 0, 0, write);
                run--;
            }
            while (run >= 3) {
                int r = Math.min(run, v != 0 ? 6 : run < 11 ? 10 : 138);
                if (v != 0) {
                    putLength(16, r - 3, 2, write);
                    extra += 2;
                } else if (r < 11) {
                    putLength(17, r - 3, 3, write);
                    extra += 3;
                } else {
                    putLength(18, r - 11, 7, write);
                    extra += 7;
                }
                run -= r;
            }
            while (run-- > 0) {
                putLength(v, 0, 0, write);
            }
        }
        return extra;
    }

    private void putLength(int s, int value, int bits, boolean write) {
        if (write) {
            out.writeBits(blCode[s] & 0xffff, blLen[s]);
            out.writeBits(value, bits);
        } else {
            blFreq[s]++;
        }
    }

    /**
     * Sets len to Huffman code lengths of at most maxBits for the frequencies. At least two
     * symbols get a code, so the code is always complete. When the tree is too deep, the
     * frequencies are scaled down until it fits.
     */
    private static void buildLengths(int[] freq, byte[] len, int maxBits) {
        int n = freq.length;
        int[] sym = new int[n];
        int m = 0;
        for (int i = 0; i < n; i++) {
            len[i] = 0;
            if (freq[i] != 0) {
                sym[m++] = i;
            }
        }
        for (int i = 0; m < 2; i++) {
            if (freq[i] == 0) {
                sym[m++] = i;
            }
        }
        // Leaves sorted by frequency, so the two smallest nodes are always at the queue heads.
        for (int i = 1; i < m; i++) {
            int s = sym[i];
            int j = i;
            for (; j > 0 && freq[sym[j - 1]] > freq[s]; j--) {
                sym[j] = sym[j - 1];
            }
            sym[j] = s;
        }
        int[] w = new int[2 * m];
        int[] up = new int[2 * m];
        for (int shift = 0;; shift++) {
            for (int i = 0; i < m; i++) {
                w[i] = Math.max(freq[sym[i]] >> shift, 1);
            }
            // Leaves are 0..m-1, inner nodes m..2m-2 are made in order of weight.
            int leaf = 0, node = m, next = m;
            for (; next < 2 * m - 1; next++) {
                w[next] = 0;
                for (int k = 0; k < 2; k++) {
                    int a = leaf < m && (node == next || w[leaf] <= w[node]) ? leaf++ : node++;
                    up[a] = next;
                    w[next] += w[a];
                }
            }
            // Parents come after their children, so depths fill in from the root downwards.
            int max = 0;
            up[2 * m - 2] = 0;
            for (int i = 2 * m - 3; i >= 0; i--) {
                up[i] = up[up[i]] + 1;
                max = Math.max(max, up[i]);
            }
            if (max <= maxBits) {
                for (int i = 0; i < m; i++) {
                    len[sym[i]] = (byte) up[i];
                }
                return;
            }
        }
    }

    /**
     * Assigns canonical codes for the lengths, bit-reversed for LSB-first output.
     */
    private static void makeCodes(byte[] len, short[] code) {
        int[] next = new int[16];
        for (int i = 0; i < len.length; i++) {
            next[len[i]]++;
        }
        next[0] = 0;
        int c = 0;
        for (int bits = 1; bits < 16; bits++) {
            int n = next[bits];
            next[bits] = c;
            c = (c + n) << 1;
        }
        for (int i = 0; i < len.length; i++) {
            int bits = len[i];
            if (bits != 0) {
                code[i] = (short) HuffmanUtil.bitReverse(next[bits]++ << (16 - bits));
            }
        }
    }

    private static int cost(int[] freq, byte[] len) {
        int bits = 0;
        for (int i = 0; i < freq.length; i++) {
            bits += freq[i] * len[i];
        }
        return bits;
    }

    private static void clear(int[] a) {
        for (int i = 0; i < a.length; i++) {
            a[i] = 0;
        }
    }

    /** Returns floor(log2(x)) for x > 0. */
    private static int log2(int x) {
        int n = -1;
        while (x != 0) {
            x >>>= 1;
            n++;
        }
        return n;
    }

    /** Length symbol (257-285) for l = length - 3. */
    private static int lengthSymbol(int l) {
        if (l == 255) {
            return 285;
        }
        if (l < 8) {
            return 257 + l;
        }
        int e = log2(l) - 2;
        return 257 + 4 * e + (l >> e);
    }

    /** Distance symbol (0-29) for d = distance - 1. */
    private static int distSymbol(int d) {
        if (d < 4) {
            return d;
        }
        int e = log2(d) - 1;
        return 2 * e + 2 + ((d >> e) & 1);
    }
}
