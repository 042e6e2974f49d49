/*
 * A progress screen for a ZipExtractTask. It listens to the task, and its start command runs a
 * WorkerThread with this form as the Task; startTask counts the entries and then starts
 * extraction. Task events update the percent text, the gauge and the status line, or raise confirm
 * and error alerts. The answers to those alerts set a numeric task state and rerun the task on a
 * new Thread. Close and cancel reset the screen stack to its bottom screen and refresh that screen
 * if it is a NodeListScreen.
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

public class ProgressForm extends Form implements CommandListener, Task, EventSink {

	public Logger log = Logger.getLogger(ProgressForm.class);
	private Command closeCommand, startCommand, cancelCommand;
	public Gauge progressGauge;
	private WorkerThread worker;
	private ZipExtractTask task;
	private StringItem statusItem, percentItem;
	/**
	 * totalCount stays -1 until startTask counts the entries, and processedCount is updated only
	 * by a CountEvent.
	 */
	private int processedCount = 0, totalCount = -1;
	/**
	 * Set by cancelTask. After that, onEvent ignores every event.
	 */
	private boolean cancelled = false;

	/***
	 * Creates a new instance of progress bar
	 *
	 * @param title Form title
	 * @param task
	 */
	public ProgressForm(String title, final ZipExtractTask task) {
		super(title);
		this.task = task;
		CommandFactory.setTitleImage(this, AppResources.zipIcon);
		buildUi();
	}

	/***
	 * Creates a new instance of progress bar
	 *
	 * @param title
	 * @param basePath
	 * @param fileName
	 */
	public ProgressForm(String title, final String basePath, String fileName) {
		super(title);
		// This constructor builds its own task from basePath and fileName and sets no title image.
		this.task = new ZipExtractTask(basePath, fileName);
		buildUi();
	}

	/***
	 * Builds user interface
	 */
	private void buildUi() {
		// The listener is added in both constructors and removed only on FinishedEvent.
		task.addListener(this);
		closeCommand = CommandFactory.createCommand("close.label", Command.BACK, 20, ' ');
		startCommand = CommandFactory.createCommand("start.label", Command.OK, 30, ' ');
		cancelCommand = CommandFactory.createCommand("cancel.label", Command.STOP, 40, ' ');
		final Spacer spacerTop = new Spacer(100, 10);
		percentItem = new StringItem("", "0 %");
		percentItem.setLayout(Item.LAYOUT_CENTER);
		// The gauge is non-interactive and has a maximum of 100, matching the percent values from
		// ProgressEvent.
		progressGauge = new Gauge("", false, 100, 0);
		final Spacer spacerBottom = new Spacer(100, 20);
		statusItem = new StringItem("", AppResources.getString("startunzip.label"));
		statusItem.setLayout(Item.LAYOUT_CENTER);
		statusItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		append(spacerTop);
		append(percentItem);
		append(progressGauge);
		append(spacerBottom);
		append(statusItem);
		// Cancel is added only after start, so the form begins with start and close.
		addCommand(startCommand);
		addCommand(closeCommand);
		setCommandListener(this);
	}

	/***
	 * Handling commands
	 * @param c command
	 * @param d form
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == closeCommand) {
			ScreenManager.resetScreens();
			final Displayable form = ScreenManager.currentScreen();
			if (form instanceof NodeListScreen) {
				((NodeListScreen) form).refresh();
			}
		} else if (c == startCommand) {
			statusItem.setText(AppResources.getString("unzip.started.msg"));
			// Swapping commands leaves only cancel while the task runs, so it cannot be started
			// twice or closed mid-run.
			removeCommand(startCommand);
			removeCommand(closeCommand);
			addCommand(cancelCommand);
			startWorker();
		} else if (c == cancelCommand) {
			cancelTask();
			ScreenManager.resetScreens();
			final Displayable form = ScreenManager.currentScreen();
			if (form instanceof NodeListScreen) {
				((NodeListScreen) form).refresh();
			}
		}
	}

	/***
	 * Cancels running extractor task scheduled to unzip a zip archive
	 */
	private void cancelTask() {
		// The flag is set on the task and on the form; the form's flag stops further UI updates.
		task.setCancelled(true);
		cancelled = true;
	}

	/***
	 * Prepares unzip process start: counts zip entries and starts the task
	 */
	public void startTask() {
		// Counting comes before start, so the status line can show "of N" from the first progress
		// event.
		totalCount = task.countEntries("");
		task.start("", true);
	}

	/***
	 * Starts the worker thread for this progress form
	 */
	public void startWorker() {
		worker = new WorkerThread(this);
		worker.start();
	}

	/***
	 * Handles events from extractor callbacks
	 * @param source
	 * @param event
	 */
	public void onEvent(EventSource source, Event event) {
		// Once cancelled, all events are dropped, including FinishedEvent, and the form stays
		// registered.
		if (!cancelled) {
			if (event instanceof ProgressEvent) {
				final ProgressEvent eventPercent = (ProgressEvent) event;
				// For example, a percent of 42 gives the text "42 %" and gauge value 42.
				percentItem.setText(new StringBuffer(String.valueOf(eventPercent.getPercent())).append(" %").toString());
				progressGauge.setValue(eventPercent.getPercent());
				// For example, with processedCount 3 and totalCount 10 this reads "<processing> 3
				// <of> 10".
				statusItem.setText(new StringBuffer(AppResources.getString("processing.label")).append(" ")
						.append(processedCount).append(" ").append(AppResources.getString("of.label")).append(" ")
						.append(totalCount).toString());
			} else if (event instanceof CountEvent) {
				final CountEvent eventCount = (CountEvent) event;
				// The count is only stored here. It appears with the next ProgressEvent.
				this.processedCount = eventCount.getValue();
			} else if (event instanceof FinishedEvent) {
				/** Displaying information about end of archive */
				removeCommand(cancelCommand);
				// Close returns only when the task reports that it has finished.
				addCommand(closeCommand);
				percentItem.setText("100 %");
				progressGauge.setValue(100);
				statusItem.setText(AppResources.getString("unzip.finished.label"));
				task.removeListener(this);
			} else if (event instanceof ConfirmEvent) {
				final ConfirmEvent confirmEvent = (ConfirmEvent) event;
				// A choice that is already defined skips the question and resumes with state 3,
				// the same as a negative answer.
				if (confirmEvent.isChoiceDefined()) {
					task.setState(3);
					new Thread(task).start();
				} else {
					// Yes resumes with state 2 and no with state 3. Each answer first pops the
					// alert and then reruns the task on a fresh Thread.
					ScreenManager.pushScreen(new ConfirmAlert(
							AppResources.getString("confirm.label"),
							buildOverwriteMessage(confirmEvent.getMessage()),
							null, AlertType.CONFIRMATION, "yes.label", "no.label") {
						public void onPositive() {
							ScreenManager.popScreen();
							task.setState(2);
							// getTask reaches the enclosing form's task from inside the anonymous
							// alert.
							new Thread(ProgressForm.getTask(ProgressForm.this)).start();
						}

						public void onNegative() {
							ScreenManager.popScreen();
							task.setState(3);
							new Thread(ProgressForm.getTask(ProgressForm.this)).start();
						}
					});
				}
			} else if (event instanceof RetryEvent) {
				// A retry resumes at once with state 1 and does not ask the user.
				task.setState(1);
				new Thread(task).start();
			} else if (event instanceof MessageEvent) {
				final MessageEvent errorEvent = (MessageEvent) event;
				// The error text is "<unzip error> (<detail>).". Any command on the alert resets
				// the screens and resumes the task with state 4.
				ScreenManager.pushScreen(new MessageAlert(
						AppResources.getString("error.label"),
						buildErrorMessage(errorEvent.getMessage()), Alert.FOREVER,
						AlertType.ERROR) {
					public void commandAction(Command c, Displayable d) {
						ScreenManager.resetScreens();
						task.setState(4);
						new Thread(ProgressForm.getTask(ProgressForm.this)).start();
					}
				});
		} else if (event instanceof SpaceEvent && !cancelled) {
				// An out-of-space report is handled like the error alert: dismissing it resets the
				// screens and resumes with state 4.
				ScreenManager.pushScreen(new MessageAlert(
						AppResources.getString("error.label"), AppResources
								.getString("out.of.memory.event.msg"),
						Alert.FOREVER, AlertType.ERROR) {
					public void commandAction(Command c, Displayable d) {
						ScreenManager.resetScreens();
						task.setState(4);
						new Thread(ProgressForm.getTask(ProgressForm.this)).start();
					}
				});
			}
		}
	}

	/***
	 * Builds overwrite warning message
	 * @param filePath
	 * @return
	 */
	private String buildOverwriteMessage(String filePath) {
		final StringBuffer message = new StringBuffer(AppResources.getString("overwrite.msg"));
		// For example, "<overwrite> (<unzip dir><filePath>)", where filePath is appended directly
		// after the unzip directory.
		message.append(" (").append(Paths.getUnzipDir()).append(filePath).append(")");
		return message.toString();

	}

	/***
	 * Builds error message
	 * @param detailMsg details of error
	 * @return
	 */
	private String buildErrorMessage(String detailMsg) {
		final StringBuffer message = new StringBuffer(AppResources.getString("unzip.error.msg"));
		message.append(" (").append(detailMsg).append(").");
		return message.toString();
	}

	/***
	 * Return running task
	 * @param form form the task started from
	 * @return extractor task
	 */
	public static ZipExtractTask getTask(ProgressForm form) {
		// A static accessor that the anonymous alert subclasses use to reach this form's task.
		return form.task;
	}
}
