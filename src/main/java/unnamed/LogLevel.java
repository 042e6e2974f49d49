package unnamed;

/**
 * Logging levels.
 */
public class LogLevel {
    
    /**
     * The most detailed level
     */
    public static final LogLevel FINE = new LogLevel(1, "FINE   ");
    
    /**
     * For informational messages
     */
    public static final LogLevel INFO = new LogLevel(2, "INFO   ");
    
    /**
     * For warnings
     */
    public static final LogLevel WARNING = new LogLevel(3, "WARNING");
    
    /**
     * For severe errors
     */
    public static final LogLevel SEVERE = new LogLevel(4, "SEVERE ");
    
    /**
     * Turn off logging.
     */
    public static final LogLevel OFF = new LogLevel(-1, "OFF");

    /** Debug messages are logged at the most detailed level. */
    public static final LogLevel DEBUG = FINE;

    /** The root logger's threshold before the MIDlet sets its own. */
    public static final LogLevel DEFAULT = INFO;

    /** The root logger's threshold once the MIDlet has started. */
    public static final LogLevel ROOT_THRESHOLD = WARNING;
    
    private int value;
    
    private String label;
    
    /**
     * Private constructor: the five constants are the only instances.
     */
    private LogLevel(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Gets numeric value.
     * @return the numeric value
     */
    public int getValue() {
        return value;
    }
    
    /**
     * Every label except OFF is padded to seven characters, so the level column lines up.
     */
    public String toString() {
        return label;
    }
    
}
