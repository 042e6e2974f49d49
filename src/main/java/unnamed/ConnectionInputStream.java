/*
 * Opens a read-only connection for a connector path and serves bytes from its input stream through
 * a WrappedInputStream. Closing closes the stream first and then the connection, so one close call
 * releases both.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.StreamConnection;

public class ConnectionInputStream extends InputStream {
	private InputStream source = null;
	private WrappedInputStream buffered = null;
	private InputConnection connection;
	private InputStream input;

	public ConnectionInputStream(String path) throws IOException, StreamException {
		// The cast requires the connector to return a StreamConnection for this path.
		connection = (StreamConnection)Connector.open(path, Connector.READ);
		try {
			input = new WrappedInputStream(connection.openInputStream());
		} catch (Exception e) {
			// No caller gets the connection, so it is closed here.
			connection.close();
			throw e;
		}
	}
	
	public int read() throws IOException {
		return input.read();
	}

    public int read(byte[] b, int off, int len) throws IOException {
		return input.read(b, off, len);
    }
	
	public void close() throws IOException {
		input.close();
		connection.close();
	}
}
