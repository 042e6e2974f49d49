/*
 * Runs a zip task for one file on a worker thread and reflects the task's events on this form.
 * Events also raise confirm, error and out-of-memory alerts whose choices set a task state and
 * rerun the task on a new thread. Cancel or Close refreshes the owning browser and pops this form,
 * so setOwner must be called before either command is used.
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
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

/**
 * Zipping progress screen. Task events drive the percentage label and gauge. On completion,
 * Cancel is swapped for Close.
 */
public class ZipProgressForm extends Form implements 
    CommandListener,
    Task,
    EventSink {
    
    public Logger log = Logger.getLogger(ZipProgressForm.class);

    private Command cancelCommand;
    private Command closeCommand;
    private WorkerThread pollThread;
    private ZipExtractTask task;

    private String fileName;
    
    private Gauge progressGauge;

    private StringItem statusLabel;
    private StringItem percentLabel;

    /**
     * Must be set through setOwner before a command arrives, because commandAction calls refresh
     * on it without a null check.
     */
    private NodeListScreen owner;

    /**
     * Once true, onEvent ignores every later event, so no alert appears over the browser after
     * Cancel.
     */
    private boolean cancelled = false;

    public ZipProgressForm(String basePath, String fileName) {
        super(AppResources.getString("zipSelected.label"));
        
        this.fileName = fileName;

        task = new ZipExtractTask(basePath, fileName);

        cancelCommand = CommandFactory.createCommand(
                "cancel.label", 
                Command.STOP, 
                40,
                ' ');
        closeCommand = CommandFactory.createCommand(
                "close.label", 
                Command.BACK, 
                20,
                ' ');

        CommandFactory.setTitleImage(this, AppResources.zipIcon);
        
        Spacer spacer1 = new Spacer(100, 10);
        percentLabel = new StringItem("", "0 %");
        percentLabel.setLayout(StringItem.LAYOUT_CENTER);

        // Non-interactive gauge with a 0–100 range, matching the percentages carried by progress
        // events.
        progressGauge = new Gauge("", false, 100, 0);

        Spacer spacer2 = new Spacer(100, 20);
        statusLabel = new StringItem("", AppResources.getString("zip.started.msg"));
        statusLabel.setLayout(StringItem.LAYOUT_CENTER);
        statusLabel.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        append(spacer1);
        append(percentLabel);
        append(progressGauge);
        append(spacer2);
        append(statusLabel);

        addCommand(cancelCommand);
        setCommandListener(this);
        
        // Registered before polling starts, so events fired once the task runs reach this form.
        task.addListener(this);

        startPolling();
    }

    public void commandAction(Command command, Displayable displayable) {

        NodeListScreen fileBrowser = getOwner();

        // Cancel marks the task cancelled first; then both commands refresh the browser listing
        // before leaving this form.
        if (command == cancelCommand) {
            cancel();
            fileBrowser.refresh();
            ScreenManager.popScreen();
        } else if (command == closeCommand) {
            fileBrowser.refresh();
            ScreenManager.popScreen();
        }

    }

    private void cancel() {
        task.setCancelled(true);
        cancelled = true;
    }

    public void startTask() {
        try {
            // Clears any earlier cancel flag before zipping starts.
            task.setCancelled(false);
            task.zipFile();
        } catch (Exception e) {
            // A failure is shown as the task shows its own errors.
            task.fireEvent(new MessageEvent(task.getFileName()));
        }
    }

    public void startPolling() {
        pollThread = new WorkerThread(this);
        pollThread.start();
    }

    public void onEvent(EventSource notifier, Event event) {

        if (cancelled) return;

        if (event instanceof ProgressEvent) {
            ProgressEvent progress = (ProgressEvent) event;

            // A value of 42 shows "42 %" and sets the gauge to 42.
            percentLabel.setText(progress.getPercent() + " %");
            progressGauge.setValue(progress.getPercent());
        } else if (event instanceof DoneEvent) {
            
            // Swaps Cancel for Close, so after completion the form can only be closed.
            removeCommand(cancelCommand);
            addCommand(closeCommand);

            percentLabel.setText("100 %");
            statusLabel.setText(AppResources.getString("zip.finished.label"));
            
            // Unsubscribes, so no later event changes the finished form.
            task.removeListener(this);
        } else if (event instanceof ConfirmEvent) {
            ConfirmEvent confirm = (ConfirmEvent)event;
            
            // Asks whether to overwrite the entry. Yes pops only the alert, while No also pops
            // this progress form. Each choice sets a different task state and runs the task again
            // on a new thread.
            ConfirmAlert alert = 
                new ConfirmAlert(AppResources.getString("confirm.label"), overwriteMessage(confirm.getMessage()), null, AlertType.CONFIRMATION, "yes.label", "no.label") {
                
                public void onPositive() {
                    ScreenManager.popScreen();
                    task.setState(6);
                    new Thread(task).start();
                }
                
                public void onNegative() {
                    ScreenManager.popScreen();
                    ScreenManager.popScreen();
                    task.setState(4);
                    new Thread(task).start();
                }
            };
            
            ScreenManager.pushScreen(alert);
        } else if (event instanceof MessageEvent) {
            MessageEvent errorEvent = (MessageEvent)event;

            // Error alert with no timeout. Acknowledging it clears the whole screen stack, then
            // sets a task state and reruns the task.
            MessageAlert alert = new MessageAlert(
                    AppResources.getString("error.label"), 
                    errorMessage(errorEvent.getMessage()), 
                    Alert.FOREVER, 
                    AlertType.ERROR) {
                
                public void commandAction(Command command, Displayable displayable) {
                    ScreenManager.resetScreens();
                    task.setState(4);
                    new Thread(task).start();
                }
            };
            
            ScreenManager.pushScreen(alert);
       } else if (event instanceof SpaceEvent) {
           // Same handling as the error alert, with the out-of-memory message.
           MessageAlert alert = new MessageAlert(
                   AppResources.getString("error.label"), 
                   AppResources.getString("out.of.memory.event.msg"), 
                   Alert.FOREVER, 
                   AlertType.ERROR) {
               
               public void commandAction(Command command, Displayable displayable) {
                   ScreenManager.resetScreens();
                   task.setState(4);
                   new Thread(task).start();
               }
           };
           
           ScreenManager.pushScreen(alert);
           
       }
    }

    /**
     * Builds the overwrite message text followed by the zip directory and entry joined directly in
     * parentheses, e.g. "… (/zips/a.txt)" for directory "/zips/" and entry "a.txt".
     */
    private String overwriteMessage(String entry) {
        StringBuffer buffer = new StringBuffer(AppResources.getString("overwrite.msg"));
        buffer.append(" (");
        buffer.append(Paths.getZipDir());
        buffer.append(entry);
        buffer.append(")");
  
        return buffer.toString();
     }

    /**
     * Wraps the task's message as "<zip error text> (message)."
     */
    private String errorMessage(String message) {
        StringBuffer buffer = new StringBuffer(AppResources.getString("zip.error.msg"));
        buffer.append(" (");
        buffer.append(message);
        buffer.append(").");
        
        return buffer.toString();
    }

    public NodeListScreen getOwner() {
        return owner;
    }

    public void setOwner(NodeListScreen fileBrowser) {
        this.owner = fileBrowser;
    }
}
