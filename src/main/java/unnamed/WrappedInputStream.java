/*
 * Forwards every InputStream call unchanged to the source stream it wraps, including skip,
 * available, mark and reset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class WrappedInputStream extends InputStream {

	/**
	 * Public and read anew on each call, so replacing it redirects all later calls.
	 */
	public InputStream source; 
	
	public WrappedInputStream(InputStream source){
		this.source = source;
	}
	
	public int read() throws IOException {
		return source.read();
	}

	/**
	 * Goes through this class's three-argument read instead of the source, so an override of that
	 * method covers both.
	 */
	public int read(byte[] b) throws IOException {
		return read(b,0,b.length);
	}

	public int read(byte[] b, int off, int len) throws IOException {
		return source.read(b,off,len);
	}
	
	public long skip(final long n) throws IOException {
		return source.skip(n);
	}

	public int available() throws IOException {
		return source.available();
	}

	public void close() throws IOException {
		source.close();
	}

	public synchronized void mark(int readlimit) {
		source.mark(readlimit);
	}

	public synchronized void reset() throws IOException {
		source.reset();
	}

	public boolean markSupported() {
		return source.markSupported();
	}
}
