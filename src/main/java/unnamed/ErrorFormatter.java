package unnamed;

/**
 * Format error or unexpected exception for user friendly display.
 * In most cases EventMessage are displayed to the user, so this
 * interface may be used to format internal error message to
 * user-friendly message.
 * @see EventMessage
 */
public interface ErrorFormatter {

    /**
     * Builds a user-facing message from an error key, an extra description and the cause.
     */
    public String format(LogLevel level, String errorStr
            , String additionalDescription, Throwable e);
}
