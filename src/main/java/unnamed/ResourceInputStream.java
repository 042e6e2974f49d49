package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.StreamConnection;

public class ResourceInputStream extends InputStream {
    
    private InputStream unusedStream = null;
    private WrappedInputStream filter = null;
    private InputConnection connection;
    private InputStream stream;
    
    public ResourceInputStream(String name) throws IOException, FileAccessException {
        // The connection must be a StreamConnection or the cast throws ClassCastException. It is
        // opened READ, so a read-only file can be read too.
        connection = (StreamConnection)Connector.open(name, Connector.READ);
        try {
            stream = new WrappedInputStream(connection.openInputStream());
        } catch (Exception e) {
            // No caller gets the connection, so it is closed here.
            connection.close();
            throw e;
        }
    }
    
    public int read() throws IOException {
        return stream.read();
    }
    
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }
    
    public void close() throws IOException {
        // The stream is closed before the connection it came from.
        stream.close();
        connection.close();
    }
    
}
