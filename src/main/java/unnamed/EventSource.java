package unnamed;

/**
 * What fires events; EventSinks get it with every event.
 */
public interface EventSource {
}
