/*
 * Event with no data; its type alone tells receivers that work has finished.
 */
package unnamed;

public class FinishedEvent extends EventMessage {
	
	/**
	 * Default constructor
	 */
	public FinishedEvent() { }
	
}
