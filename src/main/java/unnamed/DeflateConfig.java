package unnamed;

public interface DeflateConfig {
	/**
	 * The 64 KiB pending buffer less the 5-byte header of a stored block.
	 */
	int MAX_STORED_BLOCK = 65531;

	/**
	 * Per-level deflater parameters, indexed by compression level 0-9.
	 */
	int[] goodLength = {
		0, 4, 4, 4,
		4, 8, 8, 8,
		32, 32
	};

	int[] maxLazyMatches = {
		0, 4, 5, 6,
		4, 16, 16, 32,
		128, 258
	};

	int[] niceLength = {
		0, 8, 16, 32,
		16, 32, 128, 128,
		258, 258
	};

	int[] maxChainLength = {
		0, 4, 8, 32,
		16, 32, 128, 256,
		1024, 4096
	};

	/**
	 * Level 0 maps to 0 (stored), levels 1-3 to 1 (fast), and 4-9 to 2 (slow, lazy matching).
	 * Every array needs 10 entries.
	 */
	int[] compressionFunction = {
		0, 1, 1, 1,
		2, 2, 2, 2,
		2, 2
	};
}
