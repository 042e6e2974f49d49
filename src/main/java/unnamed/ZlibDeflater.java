package unnamed;

/**
 * Wraps the engine and its pending buffer as a zlib (RFC 1950) stream, or as raw deflate output
 * when noHeader is set.
 */
public class ZlibDeflater
{
	private Deflater engine;

	/**
	 * Compression level.
	 */
	private int level;
	
	/**
	 * If true no Zlib/RFC1950 headers and footers are generated.
	 */
	private boolean noHeader;

	/**
	 * The current state.
	 * 0: init, 16: busy, 20: flushing, 28: finishing, 30: finished,
	 * 127: closed; flag 1: dictionary set, 4: flush requested,
	 * 8: finish requested.
	 */
	private int state;

	/**
	 * The total bytes of output written.
	 */
	private int totalOut;

	/**
	 * The pending output.
	 */
	private Buffer64K pending;
	
	/**
	 * Creates a new deflater with default compression level.
	 */
	public ZlibDeflater()
	{
		this(-1, false);
	}

	/**
	 * Creates a new deflater with given compression level.
	 *
	 * @param level
	 *                the compression level, a value between 0 and 9, or -1
	 *                for the default level.
	 * @param noHeader
	 *                if true, no zlib header and checksum are written.
	 * @exception IllegalArgumentException
	 *                if level is out of range.
	 */
	public ZlibDeflater(int level, boolean noHeader)
	{
	    // -1 maps to level 6. Anything else outside 0..9 is rejected before any field is set.
	    if (level == -1)
			level = 6;
		else if (level < 0 || level > 9)
			throw new IllegalArgumentException();

		pending = new Buffer64K();
		engine = new Deflater(pending);
		this.noHeader = noHeader;
		// Strategy 0 is forwarded to the engine before the level, and reset() runs last so the
		// state matches noHeader.
		setStrategy(0);
		setLevel(level);
		reset();
	}

	/**
	 * Resets the deflater.  The deflater acts afterwards as if it was
	 * just created with the same compression level and strategy as it
	 * had before.
	 */
	public void reset()
	{
		// Starting at 16 skips the header block in deflate(), which runs only while state is below
		// 16.
		state = (noHeader ? 16 : 0);
		totalOut = 0;
		pending.reset();
		engine.reset();
	}

	/**
	 * Gets the number of compressed bytes output so far.
	 *
	 * @return the number of compressed bytes output so far.
	 */
	public int getTotalOut()
	{
		return totalOut;
	}

	/**
	 * Requests that the pending input is compressed and the stream ended, so that deflate()
	 * runs on until finished() returns true.
	 */
	public void finish()
	{
		// Flags 4 and 8 together turn busy (16) into 28, finishing.
		state |= 4 | 8;
	}
	
	/**
	 * Finalizes the compressor and end the current deflate stream.
	 * 
	 */
	public void end()
	{
		// Flags 4 and 8 together turn busy (16) into 28, finishing. After this, setInput() throws.
		state |= 4 | 8;
	}

	/**
	 * Returns true if the stream was finished and no more output bytes
	 * are available.
	 *
	 * @return true, if the stream was finished and no more output
	 *         bytes are available.
	 */
	public boolean finished()
	{
		// Reaching state 30 is not enough; the pending buffer must also be drained into the
		// caller's output.
		return (state == 30) && pending.isFlushed();
	}

	/**
	 * Returns true, if the input buffer is empty.
	 * You should then call setInput(). <br>
	 *
	 * <em>NOTE:</em> This method can also return true when the stream
	 * was finished.
	 *
	 * @return true, if the input buffer is empty.
	 */
	public boolean needsInput()
	{
		return engine.needsInput();
	}

	/**
	 * Sets the input buffer.
	 *
	 * @param buf
	 *                the input buffer.
	 * @param off
	 *                the start offset of the bytes to compress.
	 * @param len
	 *                the length of the bytes to compress.
	 */
	public void setInput(byte buf[], int off, int len)
	{
		if ((state & 8) != 0)
			throw new IllegalStateException(
				"buffer already ended");
		engine.setInput(buf, off, len);
	}

	/**
	 * Sets the compression level.
	 * 
	 * @param level
	 *                the new compression level (0 to 9), or -1 to use
	 *                the default level.
	 */
	public void setLevel(int level)
	{
	    if (level == -1)
			level = 6;
		else if (level < 0 || level > 9)
				throw new IllegalArgumentException();

		// The engine is told only when the level actually changes.
		if (this.level != level) {
			this.level = level;
			engine.setLevel(level);
		}
	}

	/**
	 * Sets the compression strategy.
	 * 
	 * @param strategy
	 *                the new compression strategy, one of 0, 1 or 2.
	 */
	public void setStrategy(int strategy)
	{
		if (strategy != 0 && strategy != 1
				&& strategy != 2) {
			throw new IllegalArgumentException();
		}
		engine.setStrategy(strategy);
	}

	/**
	 * Deflates the pending input into the given buffer.
	 *
	 * @param output
	 *                the output byte array
	 * @param offset
	 *                the offset in output where to store the compressed data.
	 * @param length
	 *                the maximum number of bytes to be written to output.
	 * @return the number of compressed bytes added to output
	 */
	public int deflate(byte[] output, int offset, int length)
	{
		int start = length;

		if (state == 127)
			throw new IllegalStateException("Deflater was closed previously");

		if (state < 16) {
			/* Output header: deflate method, 32K window */
			int header = (8 + 
				       ((15 - 8) << 4)) 				<< 8;

			// Determine compression level.
			int levelFlags = (level - 1) >> 1;
			if (levelFlags < 0 || levelFlags > 3) {
				levelFlags = 3;
			}
			header |= levelFlags << 6;
			if ((state & 1) != 0) {
				/* Dictionary was set */
				header |= 0x20;
			}

			// A zlib header read as a 16-bit big-endian number must be a multiple of 31. For level
			// 6: 0x7800 | 2<<6 = 0x7880 = 30848, and 30848 % 31 = 3, so 28 is added to give
			// 0x789C.
			header += 31 - (header % 31);

			pending.writeShort(header);			
			if ((state & 1) != 0) {
				int chksum = engine.getChecksum();
				engine.resetChecksum();

				// The checksum goes out as two big-endian shorts, high half first.
				pending.writeShort(chksum >> 16);
				pending.writeShort(chksum & 0xffff);
			}
			// The header is written once. Only the flush and finish flags survive into the busy
			// state.
			state = 16 | (state & (4 | 8));
		}

		for (;;) {
			int count = pending.copyTo(output, offset, length);
			offset += count;
			totalOut += count;
			length -= count;
			// Stop when the caller's buffer is full, or when the trailer has been written and
			// copied.
			if (length == 0 || state == 30) {
				break;
			}

			// A true result means the engine produced more output, so the loop copies it before
			// deflating again.
			if (engine.deflate((state & 
					     4)
					    != 0,
					    (state & 
					     8)
					    != 0)) {
				continue;

			}

			// Busy with no flush or finish pending: the input is used up, so the bytes written so
			// far are returned.
			if (state == 16)
				return start - length;
			else if (state == 20) {
				if (level != 0) {
					// This is the bit count needed to reach a byte boundary plus one byte. With 3
					// bits pending, 8+5 = 13 bits need two 10-bit empty blocks.
					int neededbits = 8 + ((-pending.getBitCount()) & 7);
					while (neededbits > 0) {
						/* write a static tree block consisting solely of an EOF:
							 */
						pending.writeBits(2, 10);
						
						neededbits -= 10;
					}
				}
				state = 16;
			} else if (state == 28) {
				// The trailer must start on a byte boundary.
				pending.alignToByte();
				if (!noHeader) {
					// Write checksum
					int chksum = engine.getChecksum();
					pending.writeShort(chksum >> 16);
					pending.writeShort(chksum & 0xffff);
				}
				/* We are done */
				state = 30;
			}
		}
		return start - length;
	}

	
}
