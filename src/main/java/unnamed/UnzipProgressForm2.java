/*
 * Shows the progress of one ZipExtractTask and drives the task through the events it fires. The
 * constructor builds a percent label, a 0 to 100 gauge and a status line, registers the form as a
 * listener on the task and starts a WorkerThread at once; startTask then counts the entries and
 * runs the extraction. onEvent turns progress, count and finish events into screen updates. For
 * confirm, retry, error and space events it sets a state number on the task and runs the task
 * again on a new Thread. The UnzipListener is called when the task ends, fails or is cancelled, so
 * setListener must come before that.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public class UnzipProgressForm2 extends Form
        implements CommandListener, Task, EventSink {

	public Logger logger = Logger.getLogger(UnzipProgressForm2.class);
    
    private Command cancelCommand;

    private Command closeCommand;

    private int fileIndex = 0;

    /**
     * Stays -1 until countEntries returns, and is then shown as the total in the status line.
     */
    private int fileCount = -1;

    private WorkerThread worker;

    /**
     * Once set, onEvent ignores every later event, including the finish event.
     */
    private boolean cancelled = false;

    private String zipPath;

    private boolean preservePath;

    private UnzipListener listener;

    private ZipExtractTask unzipTask;

    private Gauge gauge;

    private StringItem statusItem;

    private StringItem percentItem;

    /**
     * The worker starts before this returns, so the caller has to set the listener straight after
     * construction.
     */
    public UnzipProgressForm2(ZipExtractTask task, String path,
            boolean preservePath) {
        super(AppResources.getString("unzip.selected.folder.label"));
        this.preservePath = preservePath;
        this.zipPath = path;
        this.unzipTask = task;

        cancelCommand = CommandFactory.createCommand("cancel.label", Command.STOP, 40,
                ' ');
        closeCommand = CommandFactory.createCommand("close.label", Command.BACK, 20,
                ' ');

        CommandFactory.setTitleImage(this, AppResources.zipIcon);

        Spacer spacer = new Spacer(100, 10);
        percentItem = new StringItem("", "0 %");
        percentItem.setLayout(Item.LAYOUT_CENTER);
        gauge = new Gauge("", false, 100, 0);

        Spacer spacer2 = new Spacer(100, 20);
        statusItem = new StringItem("", AppResources
                .getString("unzip.started.msg"));
        statusItem.setLayout(Item.LAYOUT_CENTER);
        statusItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL,
                Font.STYLE_PLAIN, Font.SIZE_SMALL));

        append(spacer);
        append(percentItem);
        append(gauge);
        append(spacer2);
        append(statusItem);

        addCommand(cancelCommand);
        setCommandListener(this);

        // Registered before the worker starts so no early event is lost.
        unzipTask.addListener(this);

        startWorker();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == cancelCommand) {
            cancel();
            ScreenManager.popScreen();
        } else if (c == closeCommand) {
            ScreenManager.popScreen();
        }
    }

    /**
     * Flags the task as cancelled, clears the listener's busy state and mutes further updates to
     * this form.
     */
    private void cancel() {
        unzipTask.setCancelled(true);
        listener.setBusy(false);
        cancelled = true;
    }

    /**
     * Runs on the worker; a failure is shown as the task shows its own errors.
     */
    public void startTask() {
        try {
            // Cleared first so the run starts uncancelled even if the flag was set earlier.
            unzipTask.setCancelled(false);
            // Counting before start gives the status line its total before the first progress
            // event.
            fileCount = unzipTask.countEntries(zipPath);
            unzipTask.start(zipPath, preservePath);
            listener.setBusy(false);
        } catch (Exception ex) {
            // A failure travels through the task's own event path as a MessageEvent carrying the
            // archive path, so onEvent shows it in the usual error alert.
            unzipTask.fireEvent(new MessageEvent(zipPath));
            listener.setBusy(false);
        }
    }

    public void startWorker() {
        worker = new WorkerThread(this);
        worker.start();
    }

    public void onEvent(EventSource s, Event e) {
        if (cancelled)
            return;
        if (e instanceof ProgressEvent) {
            ProgressEvent pe = (ProgressEvent) e;
            // For example, a percent of 37 shows "37 %" and moves the gauge to 37, and the status
            // line reads the processing label, the current index, the of label and the count.
            percentItem.setText(String.valueOf(pe.getPercent()) + " %");
            gauge.setValue(pe.getPercent());
            statusItem.setText(AppResources.getString("processing.label") + " "
                    + fileIndex + " " + AppResources.getString("of.label") + " "
                    + fileCount);
        } else if (e instanceof CountEvent) {
            // Stored only; it appears in the status line at the next progress event.
            fileIndex = ((CountEvent) e).getValue();
        } else if (e instanceof FinishedEvent) {
            // Nothing is left to cancel, so Cancel is swapped for Close, and the listener is
            // removed so the task no longer reaches this form.
            removeCommand(cancelCommand);
            addCommand(closeCommand);
            percentItem.setText("100 %");
            statusItem.setText(AppResources.getString("unzip.finished.label"));
            unzipTask.removeListener(this);
        } else if (e instanceof ConfirmEvent) {
            final ConfirmEvent confEv = (ConfirmEvent) e;

            // A choice made earlier skips the question and uses state 3, the same value the No
            // answer sets.
            if (confEv.isChoiceDefined()) {
                unzipTask.setState(3);
                new Thread(unzipTask).start();
            } else {
                ConfirmAlert confirmAlert = new ConfirmAlert(
                        AppResources.getString("confirm.label"),
                        overwriteMessage(confEv.getMessage()), null,
                        AlertType.CONFIRMATION, "yes.label", "no.label") {
                    // Pops the alert before restarting so the progress form is on top again; the
                    // Yes answer sets state 2.
                    public void onPositive() {
                        ScreenManager.popScreen();
                        getTask(UnzipProgressForm2.this).setState(2);
                        new Thread(getTask(UnzipProgressForm2.this)).start();
                    }

                    public void onNegative() {
                        ScreenManager.popScreen();
                        getTask(UnzipProgressForm2.this).setState(3);
                        new Thread(getTask(UnzipProgressForm2.this))
                                .start();
                    }
                };
                ScreenManager.pushScreen(confirmAlert);
            }
        } else if (e instanceof RetryEvent) {
            // A retry runs the task again with state 1 without asking the user.
            this.unzipTask.setState(1);
            new Thread(this.unzipTask).start();
        } else if (e instanceof MessageEvent) {
            final MessageEvent er = (MessageEvent) e;

            final MessageAlert err =
                    new MessageAlert(AppResources.getString("error.label"),
                            errorMessage(er.getMessage()), Alert.FOREVER,
                            AlertType.ERROR) {
                        public void commandAction(Command c, Displayable d) {
                            // Any command on the error alert resets the screen stack and then runs
                            // the task again with state 4; the out-of-space alert below does the
                            // same.
                            ScreenManager.resetScreens();
                            getTask(UnzipProgressForm2.this).setState(4);
                            new Thread(getTask(UnzipProgressForm2.this))
                                    .start();
                        }
                    };

            ScreenManager.pushScreen(err);
        } else if (e instanceof SpaceEvent) {
            final MessageAlert err =
                    new MessageAlert(AppResources.getString("error.label"), AppResources
                            .getString("out.of.memory.event.msg"), Alert.FOREVER,
                            AlertType.ERROR) {
                        public void commandAction(Command c, Displayable d) {
                            ScreenManager.resetScreens();
                            getTask(UnzipProgressForm2.this).setState(4);
                            new Thread(getTask(UnzipProgressForm2.this))
                                    .start();
                        }
                    };

            ScreenManager.pushScreen(err);
        }
    }

    /**
     * Puts the unzip directory and the entry name directly together inside parentheses after the
     * overwrite text, so entry a.txt gives the text, a space, then an opening parenthesis, the
     * directory, a.txt and a closing parenthesis.
     */
    private String overwriteMessage(String fileName) {
        StringBuffer buf = new StringBuffer(AppResources.getString("overwrite.msg"));
        buf.append(" (");
        buf.append(Paths.getUnzipDir());
        buf.append(fileName);
        buf.append(")");
        return buf.toString();
    }

    /**
     * Gives the error text, a space, the message in parentheses and a full stop.
     */
    private String errorMessage(String msg) {
        StringBuffer buf = new StringBuffer(AppResources.getString("unzip.error.msg"));
        buf.append(" (");
        buf.append(msg);
        buf.append(").");
        return buf.toString();
    }

    public void setListener(UnzipListener lst) {
        this.listener = lst;
    }

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need no checked
	 * catch.
	 */
	public static Class loadClass(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	
	/**
	 * @param frm the form whose unzip task is returned
	 * @return the unzip task of the form
	 */
	public static ZipExtractTask getTask(UnzipProgressForm2 frm) {
		return frm.unzipTask;
	}
}
