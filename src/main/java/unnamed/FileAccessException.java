/*
 * IOException subtype without a message, which callers can catch apart from other I/O errors.
 */
package unnamed;

import java.io.IOException;

public class FileAccessException extends IOException {
	public FileAccessException() {
		super();
	}
}
