package unnamed;

/**
 * Base of every event an EventDispatcher fires to its EventSinks.
 */
public class Event {
}
