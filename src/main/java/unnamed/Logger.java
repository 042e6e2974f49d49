/*
 * Named loggers are kept in a static registry, and the root logger is stored under the empty name.
 * A logger whose own threshold is null uses the threshold of the nearest registered ancestor,
 * found by dotted name prefix, and the chain ends at root. Messages reach the static handler only
 * when it is set and isEnabledFor accepts the level.
 */
package unnamed;

import java.util.Hashtable;

public class Logger {
	private LogLevel threshold;
	private String name;
	private Logger parent;
	/**
	 * Holds the registry size at the time parent was resolved. A different size makes getParent
	 * resolve the parent again.
	 */
	private int cachedSize;

	private static Hashtable registry = new Hashtable();
	private static Logger root = new Logger("");
	private static LogHandler handler = null;

	static {
		registry.put("", root);
		// A null parent ends the threshold walk in isEnabledFor.
		root.setParent(null);
		root.setThreshold(LogLevel.DEFAULT);
	}

	private Logger(String p_name) {
		name = p_name;
	}

	public static synchronized Logger getLogger(Class clazz) {
		  return getLoggerByName(clazz.getName());
	}
	public static synchronized Logger getLoggerByName(String p_name) {
		Logger instance = (Logger) registry.get(p_name);
		if(instance == null) {
			instance = new Logger(p_name);
			registry.put(p_name, instance);
		}
		return instance;
	}

	public LogLevel getThreshold() {
		return threshold;
	}

	public void setThreshold(LogLevel threshold) {
		this.threshold = threshold;
	}

	public boolean isEnabledFor(LogLevel level) {
		if (level == null) {
			return false;
		}

		// The first logger in the chain with a non-null threshold decides. OFF rejects every
		// level; otherwise the level passes when its value is at least the threshold's. A chain
		// with no threshold rejects.
		Logger c = this;
		while(c != null)
		{
			LogLevel threshold = c.getThreshold();
			if(threshold != null) {
				if(threshold == LogLevel.OFF) {
					return false;
				}
				return level.getValue() >= threshold.getValue();
			}
			c = c.getParent();
		}
		return false;
	}

	/**
	 * Returns the parent logger, looking it up again when loggers were added
	 */
	private Logger getParent() {
		// For example, "a.b.c" first resolves to root. After "a.b" is registered the size changes,
		// so the next call finds "a.b" instead.
		if(registry.size() != cachedSize) {
			setParent(findAncestor(this.name));
		}
		return parent;
	}

	private void setParent(Logger p_logger) {
		parent = p_logger;
		cachedSize = registry.size();
	}

	/**
	 * Cuts the last dotted segment until it reaches a registered name. A name with no dot left
	 * maps to root, and the empty (root) name gets null.
	 */
	private Logger findAncestor(String p_name)
	{
		Logger result = null;
		if (p_name == null || p_name.length() == 0) {
			return result;
		}

		synchronized (registry) {
			for (;;) {
				int i = p_name.lastIndexOf('.');
				if (i < 0) {
					result = root;
					break;
				}
				p_name = p_name.substring(0, i);
				Logger l = (Logger) registry.get(p_name);
				if (l != null) {
					result = l;
					break;
				}
			}
		}
		return result;
	}
	public void debug(String message) {
		log(LogLevel.DEBUG, message);
	}

	private void log(LogLevel level, String message) {
		logWithThrowable(level, message, null);
	}

	private void logWithThrowable(LogLevel level, String message, Throwable throwable) {
		if (handler == null) {
			return;
		}

		if (!isEnabledFor(level)) {
			return;
		}
		handler.logMessage(level, name, message, throwable);
	}
}
