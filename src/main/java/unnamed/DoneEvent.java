/*
 * Data-free event that signals that zipping a single file has finished.
 */
package unnamed;

public class DoneEvent extends Event {
	
	public DoneEvent() {}

}
