package unnamed;

/**
 * This receives each message a Logger lets through, tagged with the logger's name. throwable may
 * be null.
 */
public interface LogHandler {

	/**
	 * Flush the logger
	 */
	void flush();

	/**
	 * Close the logger
	 */
	void close();

	/**
	 * Logs the message
	 * @param level
	 * @param name
	 * @param message
	 * @param throwable
	 */
	void logMessage(LogLevel level, String name, String message, Throwable throwable);
}
