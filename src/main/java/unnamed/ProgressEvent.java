package unnamed;

/**
 * Notifies about completion status of execution. 
 */
public class ProgressEvent extends EventMessage {

	private static Logger logger = Logger.getLogger(ProgressEvent.class);

	/**
	 * Fields denoting message state
	 */
	private long total;
	private long done;
	private int percent;
	private long sinceLastUpdate = 0;
	private long updateStep;
	
	public ProgressEvent(long total) {
		this.total = total;
		this.done = 0;
		this.percent = 0;
		// Integer division: a total of 80 gives a step of 10, and any total under 8 gives 0, so
		// each advance reports.
		this.updateStep = this.total / 8;
	}
	
	/**
	 * Moves progress for "advance" units and returns true only if
	 * the progress since the last update exceeds 1/8 of the total
	 * or the total is reached
	 * @param advance how much units are done
	 * @return true if progressed/advanced
	 */
	public boolean advance(long advance) {
		done += advance;
		sinceLastUpdate += advance;
		
		// The percentage is recomputed only after more than a step of progress, so UI updates stay
		// few.
		if(sinceLastUpdate > updateStep) {
			sinceLastUpdate = 0;
			// A total of 0 gives NaN here, and the int cast turns that into 0.
			this.percent = (int)((done / (float)total) * 100);
			return true;
		} else {
			// Reaching done exactly always reports 100, even when the step was not exceeded.
			if(done == total) {
				this.percent = 100;
				return true;
			}
			
			return false;
		}
	}

	public int getPercent() {
		return percent;
	}

    public static Class loadClass(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
