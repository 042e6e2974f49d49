/*
 * Callback for objects that receive an Event together with its EventSource.
 */
package unnamed;

public interface EventSink {
    void onEvent(EventSource source, Event event);
}
