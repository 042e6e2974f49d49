package unnamed;

/**
 * ConsoleLogger logs all messages regardless of the level to the system console.
 *
 */
public class ConsoleLogger extends LogHandler {
	/**
	 * The level is ignored; every message goes to standard output.
	 */
	public void log(LogLevel level, String msg, String category, Throwable t) {
		System.out.println(formatter.format(level, msg, category, t));
	}
}
