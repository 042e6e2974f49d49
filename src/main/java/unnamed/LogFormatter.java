/*
 * Formats a log record as one semicolon-separated line: epoch milliseconds, padded level label,
 * tag, message and exception message. A null message or exception leaves its field empty, for
 * example "…;WARNING;net;timeout;".
 */
package unnamed;

public class LogFormatter implements ErrorFormatter {
    
    public LogFormatter() {
    }

    public String format(LogLevel level, String tag, String message, Throwable e) {
        long ts = System.currentTimeMillis();

        StringBuffer buffer = new StringBuffer();
        buffer.append(ts);
        buffer.append(';');
        buffer.append(level.toString());
        buffer.append(';');
        buffer.append(tag);
        buffer.append(';');
        if  (message != null) {
            buffer.append(message);
        }
        buffer.append(';');
        if  (e != null) {
            buffer.append(e.getMessage());
        }

        return buffer.toString();
    }

}
