package unnamed;

import java.io.IOException;

/**
 * Decodes a raw deflate stream (RFC 1951) read from an InputBitStream, using a 32 KiB window.
 * When the stream ends, the input is left at the next byte boundary.
 */
public class Inflater {
    private InputBitStream in;
    private byte[] window = new byte[32768];
    private int wpos;
    /** 0: block header next, 1: stored block, 2: Huffman block, 3: end of stream. */
    private int mode;
    private boolean lastBlock;
    /** Bytes left of the stored block or of the current match, and the match distance. */
    private int remaining, dist;
    private HuffmanTree litTree, distTree;

    public Inflater(InputBitStream in) {
        this.in = in;
    }

    /**
     * Prepares for a new stream on the same input.
     */
    public void reset() {
        mode = remaining = 0;
    }

    /**
     * Decodes up to len bytes into b.
     * @return the number of bytes decoded, or -1 at the end of the stream.
     * @throws IOException if the data is broken or ends early.
     */
    public int inflate(byte[] b, int off, int len) throws IOException {
        int n = 0;
        while (n < len && mode != 3) {
            if (remaining > 0) {
                if (mode == 1) {
                    int r = in.read(b, off + n, Math.min(len - n, remaining));
                    if (r < 0) {
                        throw new ZipFormatException("Unexpected end of stream");
                    }
                    for (int i = 0; i < r; i++) {
                        window[wpos] = b[off + n++];
                        wpos = (wpos + 1) & 0x7fff;
                    }
                    remaining -= r;
                } else {
                    do {
                        byte v = window[(wpos - dist) & 0x7fff];
                        b[off + n++] = window[wpos] = v;
                        wpos = (wpos + 1) & 0x7fff;
                    } while (--remaining > 0 && n < len);
                }
            } else if (mode == 2) {
                int s = decode(litTree);
                if (s < 256) {
                    b[off + n++] = window[wpos] = (byte) s;
                    wpos = (wpos + 1) & 0x7fff;
                } else if (s == 256) {
                    endBlock();
                } else {
                    int e = HuffmanUtil.lengthExtra(s);
                    remaining = (s < 265 ? s - 254 : s == 285 ? 258
                            : ((4 | ((s - 261) & 3)) << e) + 3) + in.readBits(e);
                    s = decode(distTree);
                    e = HuffmanUtil.distExtra(s);
                    dist = (s < 4 ? s : (2 | (s & 1)) << e) + 1 + in.readBits(e);
                }
            } else if (mode == 1) {
                endBlock();
            } else {
                readBlockHeader();
            }
        }
        return n == 0 && mode == 3 ? -1 : n;
    }

    private void endBlock() {
        mode = lastBlock ? 3 : 0;
        if (lastBlock) {
            in.alignToByte();
        }
    }

    private int decode(HuffmanTree tree) throws IOException {
        int s = tree.decodeSymbol(in);
        if (s < 0) {
            throw new ZipFormatException("Unexpected end of stream");
        }
        return s;
    }

    private void readBlockHeader() throws IOException {
        int h = in.readBits(3);
        lastBlock = (h & 1) != 0;
        mode = 2;
        if (h >> 1 == 0) {
            in.alignToByte();
            remaining = in.readBits(16);
            if ((remaining ^ in.readBits(16)) != 0xffff) {
                throw new ZipFormatException("Bad stored block length");
            }
            mode = 1;
        } else if (h >> 1 == 1) {
            litTree = HuffmanTree.fixedLiteralTree;
            distTree = HuffmanTree.fixedDistanceTree;
        } else if (h >> 1 == 2) {
            int nLit = in.readBits(5) + 257;
            int nDist = in.readBits(5) + 1;
            int nCl = in.readBits(4) + 4;
            byte[] lens = new byte[19];
            for (int i = 0; i < nCl; i++) {
                lens[HuffmanUtil.CL_ORDER[i]] = (byte) in.readBits(3);
            }
            HuffmanTree clTree = new HuffmanTree(lens);
            // Literal/length and distance code lengths form one sequence; repeats may cross.
            lens = new byte[nLit + nDist];
            for (int i = 0; i < lens.length;) {
                int s = decode(clTree);
                if (s < 16) {
                    lens[i++] = (byte) s;
                    continue;
                }
                if (s == 16 && i == 0) {
                    throw new ZipFormatException("Repeat without a previous length");
                }
                byte v = s == 16 ? lens[i - 1] : 0;
                int r = s == 16 ? 3 + in.readBits(2)
                        : s == 17 ? 3 + in.readBits(3) : 11 + in.readBits(7);
                if (i + r > lens.length) {
                    throw new ZipFormatException("Too many code lengths");
                }
                while (r-- > 0) {
                    lens[i++] = v;
                }
            }
            byte[] lit = new byte[nLit];
            byte[] dst = new byte[nDist];
            System.arraycopy(lens, 0, lit, 0, nLit);
            System.arraycopy(lens, nLit, dst, 0, nDist);
            litTree = new HuffmanTree(lit);
            distTree = new HuffmanTree(dst);
        } else {
            throw new ZipFormatException("Bad block type");
        }
    }
}
