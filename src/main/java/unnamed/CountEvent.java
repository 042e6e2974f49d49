/*
 * An event that carries an integer count, which stays -1 until setValue is called.
 */
package unnamed;

public class CountEvent extends Event {
	private int value = -1;

	public int getValue() {
		return this.value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
