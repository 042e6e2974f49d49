/*
 * Keeps a list of EventSink listeners and delivers each fired event to them in registration order,
 * passing itself as the source.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public abstract class EventDispatcher implements EventSource {
	public Vector listeners = new Vector();

	public void addListener(EventSink listener) {
		// Vector.contains compares with equals, so registering an equal listener a second time has
		// no effect.
		if (!listeners.contains(listener)) {
			listeners.addElement(listener);
		}
	}

	public void removeListener(EventSink listener) {
		listeners.removeElement(listener);
	}

	/** Notifies all registered listeners of the event */
	public void fireEvent(Event event) {
		Enumeration en = listeners.elements();

		while (en.hasMoreElements()) {
			EventSink listener = (EventSink) en.nextElement();
			listener.onEvent(this, event);
		}
	}
}
