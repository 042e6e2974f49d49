/*
 * Callback that receives an event message together with the source that raised it.
 */
package unnamed;

public interface EventListener {
	
	public void onEvent(EventSource src, EventMessage ev);
}
