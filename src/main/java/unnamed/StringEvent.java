/*
 * Event message carrying one String value, set at construction.
 */
package unnamed;

public class StringEvent extends EventMessage {

	private String value;

	public StringEvent(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
