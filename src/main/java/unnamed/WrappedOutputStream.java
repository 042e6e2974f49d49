/*
 * Forwards every write, flush and close to the wrapped stream, checking array bounds itself before
 * passing a slice on.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class WrappedOutputStream extends OutputStream {
    public Logger logger = Logger.getLogger(WrappedOutputStream.class);
    public OutputStream out;
    
    public WrappedOutputStream(OutputStream out) {
        this.out = out;
   }

    public void write(int b) throws IOException {
        out.write(b);
    }
    
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }
    
    public void write(byte[] b, int off, int len) throws IOException {
        // ORing the values gives a negative result if any of them is negative. One test therefore
        // catches a negative offset or length, a slice past the array end, and an int overflow of
        // off + len.
        if ((off | len | (b.length - (len + off)) | (off + len)) < 0) {
            throw new IndexOutOfBoundsException();
        } 
        out.write(b, off, len);
    }
    
    public void flush() throws IOException {
        out.flush();
    }
    
    public void close() throws IOException {
        out.close();
    }
}
