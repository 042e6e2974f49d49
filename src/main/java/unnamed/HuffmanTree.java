package unnamed;

/**
 * Each table entry packs (symbol << 4) | codeLength. A negative entry among the first 512 slots
 * points to a second-level table for codes longer than 9 bits.
 */
public class HuffmanTree {
	private static final int BITLEN_NUM = 16;
	private static final int LITERAL_NUM = 288;
	private static final int DIST_NUM = 32;

	private short[] table;
	public static HuffmanTree fixedLiteralTree = null;
	public static HuffmanTree fixedDistanceTree = null;

	static {
		// These are the fixed tables: literal lengths are 8, 9, 7 and 8 bits for 0-143, 144-255,
		// 256-279 and 280-287, and all 32 distance codes are 5 bits.
		try {
			byte[] codeLength = new byte[LITERAL_NUM];
			int i = 0;
			while (i < 144)
				codeLength[i++] = 8;
			while (i < 256)
				codeLength[i++] = 9;
			while (i < 280)
				codeLength[i++] = 7;
			while (i < LITERAL_NUM)
				codeLength[i++] = 8;
			fixedLiteralTree = new HuffmanTree(codeLength);
			codeLength = new byte[DIST_NUM];
			for (i = 0; i < DIST_NUM; i++)
				codeLength[i] = 5;
			fixedDistanceTree = new HuffmanTree(codeLength);
		} catch (ZipFormatException e) {
			// The lengths are constant, so a format error here cannot come from input.
			throw new ZipInternalError("HuffmanTree: static tree length illegal");
		}
	}

	/***
	 * Constructs huffmanTree for the specified code lengths. This is used
	 * both for literal/length codes and distance codes.
	 * 
	 * @param codeLengths
	 *            the code lengths: codeLengths[i] is the code length for the
	 *            code that represents the number i.
	 * @exception if
	 *                the given array does not represent a valid Huffman tree.
	 */
	public HuffmanTree(byte[] codeLengths) throws ZipFormatException {
		build(codeLengths);
	}

	/***
	 * Builds the decoding table for given code lengths. After this call, the huffman
	 * tree can be used for decoding.
	 * 
	 * @param codeLengths
	 *            the code lengths: codeLengths[i] is the code length for the
	 *            code that represents the number i.
	 * @exception if
	 *                the given array does not represent a valid Huffman tree.
	 */
	private void build(byte[] codeLengths) throws ZipFormatException {
		/** Count number of codes for each code length */
		int[] blCount = new int[BITLEN_NUM];
		for (int i = 0; i < codeLengths.length; i++) {
			int bits = codeLengths[i];
			if (bits > 0) {
				// Lengths must be between 0 and 15. Any other value indexes outside blCount.
				blCount[bits]++;
			}
		}

		/** Find the starting code for each code length */
		int[] nextCode = new int[BITLEN_NUM];
		int code = 0;
		int treeSize = 512;
		for (int bits = 1; bits <= BITLEN_NUM - 1; bits++) {
			nextCode[bits] = code;
			// Codes are kept left-aligned in 16 bits, and a code of length n uses 1 << (16 - n) of
			// the 65536 slots. For example, 144 eight-bit codes use 144 * 256 = 36864.
			code += blCount[bits] << (16 - bits);
			if (bits >= 10) {
				/**
				 * Reserve room for the second-level tables of this
				 * code length
				 */
				int start = nextCode[bits] & 0x1ff80;
				// Masking with 0x1ff80 keeps the 9-bit prefix, which steps by 128. Each prefix
				// gets a subtable of 1 << (bits - 9) entries. A prefix shared with a longer length
				// is counted for the longer one, as in the fill loop below.
				int end = code & 0x1ff80;
				treeSize += (end - start) >> (16 - bits);
			}
		}
		// The lengths must fill the code space exactly, so over- and under-subscribed sets are
		// rejected. The two sets a distance table may have are the exceptions: no codes at all
		// (code stays 0), or a single one-bit code (code is 32768). Their unused codes decode to
		// an error.
		if (code != 65536 && code != 0 && !(code == 32768 && blCount[1] == 1))
			throw new ZipFormatException("Code lengths don't add up properly.");

		/*
		 * treeSize contains number of table entries. Allocate the table.
		 */
		table = new short[treeSize];

		/**
		 * Fill the pointers from the first-level table to the
		 * second-level tables for codes longer than 9 bits
		 */
		treeSize = 512;
		int bits = BITLEN_NUM - 1;
		for (; bits >= 10; bits--) {
			int end = code & 0x1ff80;
			code -= blCount[bits] << (16 - bits);
			int start = code & 0x1ff80;
			while (start < end) {
				// The first-level slot stores the negated subtable offset and the longest length
				// for that prefix. decodeSymbol peeks that many bits.
				table[HuffmanUtil.bitReverse(start)] = (short) ((-treeSize << 4) | bits);
				treeSize += 1 << (bits - 9);
				start += 128;
			}
		}

		for (int i = 0; i < codeLengths.length; i++) {
			if ((bits = codeLengths[i]) == 0)
				continue;

			/** bit-reversed value of code */
			code = nextCode[bits];
			int rev = HuffmanUtil.bitReverse(code);
			if (bits <= 9) {
				// A code of 9 bits or fewer fills every first-level slot whose low bits match it.
				// A 7-bit code fills 512 / 128 = 4 slots.
				do {
					/**
					 * bits <= 9, so we duplicate all table
					 * entries
					 */
					table[rev] = (short) ((i << 4) | bits);
					rev += 1 << bits;
				} while (rev < 512);
			} else {
				int subTree = table[rev & 511];
				int treeLen = 1 << (subTree & 15);
				// This restores the subtable offset. treeLen bounds rev for this subtable's
				// length.
				subTree = -(subTree >> 4);
				do {
					// rev >> 9 selects the slot inside the subtable from the bits beyond the first
					// 9.
					table[subTree | (rev >> 9)] = (short) ((i << 4) | bits);
					rev += 1 << bits;
				} while (rev < treeLen);
			}
			// Codes of equal length take consecutive values in symbol order.
			nextCode[bits] = code + (1 << (16 - bits));
		}
	}

	/**
	 * Reads the next symbol from input. The symbol is encoded using the
	 * huffman tree. Decodes the huffman encoded symbols in the input. 
	 * @param input the input 
	 * @return the next symbol, or -1 if not enough input is available.
	 * @exception  if the input is not valid
	 */
	public int decodeSymbol(InputBitStream input) throws ZipFormatException {
		int lookahead, symbol;
		if ((lookahead = input.peekBits(9)) >= 0) {
			if ((symbol = table[lookahead]) >= 0) {
				if (symbol == 0)
					throw new ZipFormatException("Unused code");
				input.dropBits(symbol & 15);
				return symbol >> 4;
			}
			// A negative entry is a subtable pointer, and its low 4 bits give how many bits to
			// peek.
			int subtree = -(symbol >> 4);
			int bitlen = symbol & 15;
			if ((lookahead = input.peekBits(bitlen)) >= 0) {
				symbol = table[subtree | (lookahead >> 9)];
				input.dropBits(symbol & 15);
				return symbol >> 4;
			} else {
				// Fewer than bitlen bits remain. The symbol is accepted only if its own code fits
				// in them. Otherwise -1 is returned and nothing is consumed.
				int bits = input.getAvailableBits();
				lookahead = input.peekBits(bits);
				symbol = table[subtree | (lookahead >> 9)];
				if ((symbol & 15) <= bits) {
					input.dropBits(symbol & 15);
					return symbol >> 4;
				} else {
					return -1;
				}
			}
		} else {
			int bits = input.getAvailableBits();
			lookahead = input.peekBits(bits);
			symbol = table[lookahead];
			// A pointer entry can never complete with fewer than 9 bits, and an unused code
			// (entry 0) never completes, so only positive entries qualify.
			if (symbol > 0 && (symbol & 15) <= bits) {
				input.dropBits(symbol & 15);
				return symbol >> 4;
			} else {
				return -1;
			}
		}
	}
}
