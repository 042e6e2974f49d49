/*
 * An Event carrying one message string, which getMessage returns unchanged.
 */
package unnamed;

public class MessageEvent extends Event {
    private String message;
    
    public MessageEvent(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return message;
    }
}
