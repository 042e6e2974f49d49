package unnamed;

/**
 * Low level compression engine for deflate algorithm which uses a 32k padded
 * sliding window.
 */
public class Deflater implements DeflateConfig {

    private static Logger log = Logger.getLogger(Deflater.class);

    /**
     * Hashtable, hashing three characters to an index for window, so
     * that window[index]..window[index+2] have this hash code.  
     * Note that the array should really be unsigned short, so you need
     * to and the values with 0xffff.
     */
    private short[] head;
    /**
     * <code>prev[index &amp; 0x7fff]</code> points to the previous index
     * that has the same hash code as the string starting at index.  This
     * way entries with the same hash code are in a linked list.
     * Note that the array should really be unsigned short, so you need
     * to and the values with 0xffff.
     */
    private short[] prev;

    /**
     * Per-level tuning values are taken from the DeflateConfig tables. Strategy 2 disables
     * matching (Huffman only), and strategy 1 drops short matches in slow mode.
     */
    private int strategy, max_chain, max_lazy, niceLength, goodLength;
    /** The current compression function. */
    private int state;

    /** The total bytes of input read. */
    private int bytesRead;

    private Buffer64K pending;
    
    private HuffmanBlockWriter blockWriter;

    /**
     * This array contains the part of the uncompressed stream that
     * is of relevance.  The current character is indexed by pos.
     */
    private byte[] window;

    /**
     * The current input data.
     */
    private byte[] input;
    /**
     * The current read index in input
     */
    private int inputPos;

    /**
     * The end index of input
     */
    private int inputEnd;
    
    /** The current position within <code>window</code>. */
    private int pos;

    /**
     * The window position where the current block starts.
     */
    private int blockStart;
    
    /** The number of valid bytes in the window after pos. */
    private int lookahead;

    /**
     * A matchLength of 2 means no usable match, because deflate matches are at least 3 bytes.
     */
    private int matchStart, matchLength, hash;
    private boolean lazyMatch;

    private Adler32Checksum checksum;

    public Deflater(Buffer64K pending) {
        this.pending = pending;
        blockWriter = new HuffmanBlockWriter(pending);
        checksum = new Adler32Checksum();

        // The window holds two 32k halves. head and prev have 32768 entries each.
        window = new byte[65536];
        head = new short[32768];
        prev = new short[32768];
        // Positions start at 1, so the value 0 in head or prev can mark an empty chain.
        pos = 1;
        blockStart = 1;
    }

    /**
     * Resets the deflater window, hash tables, block writer and checksum.
     */
    public void reset() {
        // Level and strategy are kept. Clearing head and prev stops chains from pointing at old
        // data.
        blockWriter.reset();
        checksum.reset();
        
        pos = 1;
        blockStart = 1;
        lookahead = 0;
        bytesRead = 0;
        lazyMatch = false;
        matchLength = 2;

        for (int i = 0; i < 32768; i++) {
            head[i] = 0;
        }

        for (int i = 0; i < 32768; i++) {
            prev[i] = 0;
        }
    }

    /**
     * Resets the adler32 checksum.
     */
    public final void resetChecksum() {
        checksum.reset();
    }

    /**
     * Gets the adler32 checksum of the uncompressed bytes.
     * @return the adler32 checksum.
     */
    public final int getChecksum() {
        return (int)checksum.getValue();
    }

    public final void setStrategy(int strat) {
        strategy = strat;
    }

    /**
     * Sets the compression level.  There is no guarantee of the exact
     * position of the change, but if you call this when needsInput is
     * true the change of compression level will occur somewhere near
     * before the end of the so far given input.
     * @param lvl the new compression level.
     */
    public void setLevel(int lvl) {
        goodLength = DeflateConfig.goodLength[lvl];
        max_lazy = DeflateConfig.maxLazyMatches[lvl];
        niceLength = DeflateConfig.niceLength[lvl];
        max_chain = DeflateConfig.maxChainLength[lvl];
        
        // On a change of compression function, pending data is flushed first, so the new function
        // starts at a block boundary.
        if (DeflateConfig.compressionFunction[lvl] != state) {
            /* Flush the last buffer, so that comp[level] will fit into the current buffer. */
            switch (state) {
                case 0: // stored
                    if (pos > blockStart) {
                        blockWriter.flushStoredBlock(window, blockStart, pos - blockStart, false);
                        blockStart = pos;
                    }
                    // Stored mode does not maintain the hash, so it is primed here before a
                    // matching mode uses it.
                    updateHash();
                break;
        
                case 1: // fast
                    if (pos > blockStart) {
                        blockWriter.flushBlock(window, blockStart, pos - blockStart, false);
                        blockStart = pos;
                    }
                break;
        
                case 2: // slow
                    // Slow mode may still hold one deferred byte at pos - 1. It must be written as
                    // a literal before the flush.
                    if (lazyMatch) {
                        blockWriter.tallyLiteral(window[pos - 1] & 0xff);
                    }
                    if (pos > blockStart) {
                        blockWriter.flushBlock(window, blockStart, pos - blockStart, false);
                        blockStart = pos;
                    }
                    lazyMatch = false;
                    matchLength = 2;
                break;
            }
            state = DeflateConfig.compressionFunction[lvl];
        }
    }

    /**
     * Updates the hash to the current position (i.e. calculates the hash
     * to pos).
     */
    private final void updateHash() {
        // Hashes the first two bytes. insertString shifts in the third and masks the result to 15
        // bits.
        hash = (window[pos] << 5) ^ window[pos + 1];
    }

    /**
     * Inserts the current string in the head hash and returns the previous
     * value for this hash.
     * @return the previous hash head.
     */
    private final int insertString() {
        short match;
        int hash = ((this.hash << 5) ^ window[pos + 2]) & 0x7fff;

        // Entries are stored as shorts and read back with & 0xffff, so positions up to 65535
        // survive.
        prev[pos & 0x7fff] = match = head[hash];
        head[hash] = (short)pos;
        this.hash = hash;
        return match & 0xffff;
    }

    /**
     * Moves the upper half to the lower half and shifts every stored position down by 32768. Chain
     * entries that pointed into the discarded half become 0, which ends those chains.
     */
    private void slideWindow() {
        System.arraycopy(window, 32768, window, 0, 32768);
        matchStart -= 32768;
        pos -= 32768;
        blockStart -= 32768;

        for (int i = 0; i < 32768; i++) {/* slide head */
            int idx = head[i] & 0xffff;
            head[i] = idx >= 32768 ? (short)(idx - 32768) : 0;
        }        

        for (int i = 0; i < 32768; i++) {/* slide prev */
            int idx = prev[i] & 0xffff;
            prev[i] = (idx >= 32768 ? (short)(idx - 32768) : 0);
        }
    }

    /**
     * Fill the window when the lookahead becomes insufficient.
     * Updates pos and lookahead.
     */
    private void fillWindow() {
        /* If the window is almost full and there is insufficient lookahead,
         * move the upper half to the lower one to make room in the upper half.
         **/
        if (pos >= 65274) {
            // 65274 is 65536 - 262, so below it a full 262-byte lookahead still fits above pos.
            slideWindow();
        }

        /* If there is not enough lookahead, but still some input left,
         * read in the input 
         **/
        while (lookahead < 262 && inputPos < inputEnd) {
            // Free room above the lookahead, capped by the input that remains.
            int more = 65536 - lookahead - pos;

            if (more > inputEnd - inputPos) {
                more = inputEnd - inputPos;
            }

            System.arraycopy(input, inputPos, window, pos + lookahead, more);
            // The checksum covers each uncompressed byte as it enters the window.
            checksum.update(input, inputPos, more);

            inputPos += more;
            bytesRead += more;
            lookahead += more;
        }

        // updateHash reads pos and pos + 1, so it runs only once enough bytes are present.
        if (lookahead >= 3) {
            updateHash();
        }
    }

    /**
     * Find the best (longest) string in the window matching the
     * string starting at pos.
     *
     * It sets this.matchStart to the longest match.
     * 
     * Returns true, if a match of at least the minimum match length
     * was found. this.matchLength is limited to this.lookahead.
     **/
    private boolean longestMatch(int cur_match) {
        int chain_length = max_chain;/* max hash chain length */
        int niceMatch = niceLength;
        short[] prev = this.prev;
        
        int scan = pos;
        int match;
        int strend = pos + matchLength;
        int best_len = Math.max(matchLength, 2);
        // Only candidates within 32506 (32768 - 262) bytes back are tried. Reaching the limit, or
        // the empty marker 0, ends the search.
        int limit = Math.max(pos - 32506, 0);

        int strend_1 = strend - 1;
        // Comparison stops after 258 bytes, the longest match deflate allows.
        int scan_end = scan + 258 - 1;
        // The candidate's bytes at the current best length are checked first. If either differs,
        // the candidate cannot be longer and is rejected cheaply.
        byte scan_end1 = window[strend_1];
        byte scan_end_ = window[strend];

        // Do not waste too much time if we already have a good match: 
        if (best_len >= goodLength) {
            // With a match already good enough, only a quarter of the chain is searched.
            chain_length >>= 2;
        }

        /* Do not look for matches beyond the end of the input. This is necessary
         * to make deflate deterministic. 
         **/
        if (niceMatch > lookahead) {
            niceMatch = lookahead;
        }

        while (true) {
            match = cur_match;

            if (!(window[match + best_len] != scan_end_ || 
                  window[match + best_len - 1] != scan_end1 ||  
                  window[match] != window[scan] ||  
                  window[match + 1] != window[scan + 1])) {

                // The first two bytes are already known to match. The loop below compares eight
                // pairs per pass.
                match += 2;
                scan += 2;

                do {
                    if (window[++scan] != window[++match] || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || window[++scan] != window[++match]
                            || scan >= scan_end) {
                        break;
                    }
                } while (true);

                // Only a strictly longer match replaces the best one.
                if (scan > strend) {

                    matchStart = cur_match;
                    strend = scan;
                    best_len = scan - pos;

                    if (best_len >= niceMatch) {
                        break;
                    }

                    strend_1 = strend - 1;
                    scan_end1 = window[strend_1];
                    scan_end_ = window[strend];
                }

                scan = pos;
            }

            if ((cur_match = (prev[cur_match & 0x7fff] & 0xffff)) > limit && 
                --chain_length != 0) {
                    continue;
            }

            // Capped by lookahead, because bytes past it are not current input.
            matchLength = Math.min(best_len, lookahead);
            return matchLength >= 3;
        }

        matchLength = Math.min(best_len, lookahead);
        return matchLength >= 3;
    }

    /**
     * Returns false when there is nothing to store; true means call again.
     */
    private boolean deflateStored(boolean flush, boolean finish) {
        if (!flush && lookahead == 0) {
            return false;
        }

        pos += lookahead;
        lookahead = 0;

        int storedLength = pos - blockStart;

        // Wait for more data unless a block must be written now
        if (storedLength < DeflateConfig.MAX_STORED_BLOCK &&
            (blockStart >= 32768 || storedLength < 32506) &&
            !flush) { 
            return true;
        }

        boolean eof = finish;

        // Capped at the maximum block size. The rest follows in a later call, so this block cannot
        // be the final one.
        if (storedLength > DeflateConfig.MAX_STORED_BLOCK) {
            storedLength = DeflateConfig.MAX_STORED_BLOCK;
            eof = false;
        }

        blockWriter.flushStoredBlock(window, blockStart, storedLength, eof);
        blockStart += storedLength;
        
        return !eof;
    }

    private boolean deflateFast(boolean flush, boolean finish) {
        // Without flushing, a full 262-byte lookahead is required so that matches can reach 258
        // bytes.
        if (lookahead < 262 && !flush) {
            return false;
        }

        while (lookahead >= 262 || flush) {
            // When flushing with nothing left, everything pending is written. It is marked final
            // only when finishing.
            if (lookahead == 0) {
                blockWriter.flushBlock(window, blockStart, pos - blockStart, finish);
                blockStart = pos;
                return false;
            }

            if (pos > 65274) {
                slideWindow();
            }

            int hashHead;

            // insertString runs whenever 3 bytes are available, even if no search follows, so
            // every position enters the hash chains. A head of 0 means an empty chain.
            if (lookahead >= 3 &&
                (hashHead = insertString()) != 0 &&
                strategy != 2 && // not Huffman only
                pos - hashHead <= 32506 &&
                longestMatch(hashHead)) {

                /* longest_match() sets match_start */
                blockWriter.tallyDistance(pos - matchStart, matchLength);
                lookahead -= matchLength;

                // Positions covered by a short match are inserted one by one. For a longer match,
                // only the hash at the new pos is recomputed.
                if (matchLength <= max_lazy && lookahead >= 3) {

                    // Example: a match of 4 inserts 3 more positions and advances pos by 4 in
                    // total.
                    while (--matchLength > 0) {
                        pos++;
                        insertString();
                    }

                    pos++;
                } else {
                    pos += matchLength;

                    // updateHash needs the bytes at pos and pos + 1.
                    if (lookahead >= 2) {
                        updateHash();
                    }
                }
                
                matchLength = 2;
                continue;
            }
            // No match found
            blockWriter.tallyLiteral(window[pos] & 0xff);
            pos++;
            lookahead--;

            // When the block writer is full, the block is written. It is last only when finishing
            // and the lookahead is empty.
            if (blockWriter.isFull()) {
                boolean noMoreInput = (finish && lookahead == 0);

                blockWriter.flushBlock(window, blockStart, pos - blockStart, noMoreInput);
                blockStart = pos;
                return !noMoreInput;
            }
        }

        return true;
    }

    /**
     * Lazy matching: each match is held for one step to see whether the next position yields a
     * longer one.
     */
    private boolean deflateSlow(boolean flush, boolean finish) {
        if (lookahead < 262 && !flush) {
            return false;
        }

        do {
            if (lookahead < 262 && !flush) {
                return true;
            }

            if (lookahead == 0) {
                // We are flushing everything
                if (lazyMatch) {
                    blockWriter.tallyLiteral(window[pos - 1] & 0xff);
                }

                lazyMatch = false;
                blockWriter.flushBlock(window, blockStart, pos - blockStart, finish);
                blockStart = pos;
                return false;
            }

            if (pos >= 65274) {
                slideWindow();
            }

            int prevMatch = matchStart;
            int prevLen = matchLength;

            if (lookahead >= 3) {
                int hashHead = insertString();

                if (strategy != 2 && hashHead != 0 &&
                        pos - hashHead <= 32506 && longestMatch(hashHead)) {

                    /* longest_match() sets match_start */
                    if (matchLength <= 5 && (strategy == 1 || 
                            (matchLength == 3
                                    && pos - matchStart > 4096))) {

                        /* Discard short matches when filtering and
                         * far matches of minimum length
                         **/
                        matchLength = 2;
                    }
                }
            }

            /* The previous match is at least as good: emit it
             **/
            if (prevLen >= 3 && matchLength <= prevLen) {
                // The held match began one position back, hence pos - 1. Two of its positions are
                // already handled; for example, prevLen 5 inserts 3 more and advances pos by 4.
                blockWriter.tallyDistance(pos - 1 - prevMatch, prevLen);
                prevLen -= 2;

                do {
                    pos++;
                    lookahead--;
                    if (lookahead >= 3) {
                        insertString();
                    }
                } while (--prevLen > 0);

                pos++;
                lookahead--;
                lazyMatch = false;
                matchLength = 2;
            } else {
                // There is no previous match to compare with, wait for
                // the next step to decide.

                if (lazyMatch) {
                    // The previously deferred byte becomes a literal, and the current byte is now
                    // deferred.
                    blockWriter.tallyLiteral(window[pos - 1] & 0xff);
                }

                lazyMatch = true;
                pos++;
                lookahead--;
            }
        } while (!blockWriter.isFull());

        int storedLength = pos - blockStart;

        // A still-deferred byte at pos - 1 has not been tallied yet. It is left out of this block
        // and starts the next one.
        if (lazyMatch) {
            storedLength--;
        }

        // The block is not the last one while a deferred byte remains.
        boolean lastBlock = finish && lookahead == 0 && !lazyMatch;

        blockWriter.flushBlock(window, blockStart, storedLength, lastBlock);
        blockStart += storedLength;
        
        return !lastBlock;
    }

    /**
     * Deflates the current block with the given flush mode.
     * 
     * @param flush is true if we should flush the whole buffer.
     */
    public boolean deflate(boolean flush, boolean finish) {
        boolean progress;

        do {
            fillWindow();
            // A flush is honoured only once all given input has entered the window.
            boolean flushStoredBlock = flush && inputPos == inputEnd;
            
            switch (state) {
                case 0: // stored
                    progress = deflateStored(flushStoredBlock, finish);
                break;
                
                case 1: // fast
                    progress = deflateFast(flushStoredBlock, finish);
                break;
            
                case 2: // slow
                    progress = deflateSlow(flushStoredBlock, finish);
                break;
            
                default:
                    // state only takes compressionFunction values via setLevel. Any other value
                    // throws.
                    throw new DeflaterStateException();
            }
        } while (pending.isFlushed() && progress);
        
        return progress;
    }

    /**
     * Sets the data which should be compressed next.  This should be only
     * called when needsInput indicates that more input is needed.
     * @param b the input data bytes.
     * @param off the start offset of the data.
     * @param len the length of the data.
     * @see Deflater#needsInput
     */
    public void setInput(byte[] b, int off, int len) {

        if (inputPos < inputEnd) {
            throw new IllegalStateException("Old input was not completely processed");
        }
        // Example: off 10 with len near Integer.MAX_VALUE wraps end to a negative number, so the
        // off > end test catches it.
        int end = off + len;

        /* We want to throw an ArrayIndexOutOfBoundsException early. The
         * check is very tricky: it also handles integer wrap around.
         **/
        if (0 > off || off > end || end > b.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // The array is held rather than copied here. fillWindow copies from it later, so it should
        // stay unchanged until needsInput returns true.
        input = b;
        inputPos = off;
        inputEnd = end;
    }

    /**
     * Determines if more <strong>input</strong> is needed.
     * @return true if more input is needed.
     */
    public final boolean needsInput() {
        return inputEnd == inputPos;
    }
}
