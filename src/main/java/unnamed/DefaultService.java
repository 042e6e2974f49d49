/*
 * A FixedBuffer whose capacity is set to 64 KiB on construction.
 */
package unnamed;

public class DefaultService
extends FixedBuffer {

	/**
	 * Constructor
	 */
	public DefaultService() {
		// 65536 = 1024 * 64
		super(1024 * 64);
	}
}
