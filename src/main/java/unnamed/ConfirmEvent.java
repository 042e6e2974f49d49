package unnamed;

/**
 * Carries an entry name and whether the overwrite is already approved.
 */
public class ConfirmEvent extends EventMessage {
	
	private String message;
	
	private boolean confirmed;
	
	public ConfirmEvent(String m, boolean c) {
		this.message = m; this.confirmed = c;
	}

	public String getMessage() {
		return message;
	}
	
	public boolean isConfirmed() {
		return confirmed;
	}
}
