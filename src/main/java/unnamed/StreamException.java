package unnamed;

import java.io.IOException;

/**
 * An IOException subtype for stream failures.
 */
public class StreamException extends IOException {

    /**
     * Default constructor
     */ 
    public StreamException(){
        super();
    }

    /**
     * Constructor with error message
     * @param msg the message containing error information
     */
    public StreamException(String msg){
        super(msg);
    }
}
