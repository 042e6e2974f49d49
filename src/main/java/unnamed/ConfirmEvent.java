package unnamed;

/**
 * Carries an entry name and whether a choice was already made for it: then it is skipped
 * without asking.
 */
public class ConfirmEvent extends EventMessage {
	
	private String message;
	
	private boolean choiceDefined;
	
	public ConfirmEvent(String message, boolean choiceDefined) {
		this.message = message; this.choiceDefined = choiceDefined;
	}

	public String getMessage() {
		return message;
	}
	
	public boolean isChoiceDefined() {
		return choiceDefined;
	}
}
