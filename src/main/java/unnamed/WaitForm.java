/*
 * Waiting screen with an indefinitely running gauge and a Cancel command. The constructor creates
 * the extract task and hands this form, as a Task, to a worker thread. startTask builds an
 * auto-closing progress screen for the task and starts it. commandAction cancels the task,
 * interrupts the worker and resets the screen stack.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public class WaitForm extends Form implements
    CommandListener,
    Task {

    public Logger log = Logger.getLogger(WaitForm.class);

    private Command cancelCommand;
    public Gauge progressGauge;
    private StringItem waitLabel;
    private ZipExtractTask zipTask;
    private WorkerThread pollThread;

    private String basePath;
    private String fileName;

    public WaitForm(String title, String basePath, String fileName) {
        super(title);

        CommandFactory.setTitleImage(this, AppResources.zipIcon);
        
        this.basePath = basePath;
        this.fileName = fileName;
        
        // A maximum of -1 with CONTINUOUS_RUNNING makes a non-interactive gauge that animates
        // without a known end.
        this.progressGauge = new Gauge(null, false, -1, Gauge.CONTINUOUS_RUNNING);
        
        this.cancelCommand = CommandFactory.createCommand(
                "cancel.label", 
                Command.STOP, 
                40,
                ' ');
        
        Spacer spacer = new Spacer(100, 10);

        this.waitLabel = new StringItem(
                "", 
                AppResources.getString("please.wait.msg"));
        this.waitLabel.setLayout(StringItem.LAYOUT_CENTER);
        this.waitLabel.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        this.append(spacer);
        this.append(this.waitLabel);
        this.append(this.progressGauge);
        
        this.addCommand(cancelCommand);
        this.setCommandListener(this);

        this.zipTask = new ZipExtractTask(basePath, fileName);
        // Runs last, after the commands and listener are in place, so pollThread is set before any
        // Cancel can be handled.
        startPolling();
    }

    /**
     * Synchronized on this form, the same monitor startTask takes before pushing its screen.
     */
    public synchronized void commandAction(Command command, Displayable displayable) {

        if (command == this.cancelCommand) {
            zipTask.setCancelled(true);
            pollThread.interrupt();

            // Cancel and the push in startTask cannot interleave. A push made before cancelling is
            // cleared here, and one attempted after cancelling is skipped.
            ScreenManager.resetScreens();
        }
    }
    
    // Runs the task and shows the archive screen, unless Cancel came first.
    public void startTask() {
        TaskProgressScreen screen = new TaskProgressScreen(zipTask);
        screen.setAutoClose(true);
        // The screen starts before the cancellation check, so it may run even when it is never
        // shown.
        screen.start();

        synchronized (this) {
            if (!zipTask.isCancelled()) {
                ScreenManager.pushScreen(screen);
            }
        }
    }

    public void startPolling() {
        pollThread = new WorkerThread(this);
        pollThread.start();
    }
}
