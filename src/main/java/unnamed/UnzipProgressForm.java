/*
 * Shows the progress of one extraction and lets the user cancel it or close the form afterwards.
 * startWorker hands this form to a WorkerThread. startTask counts the archive's entries, runs the
 * task's start method and then clears the listener's busy flag, also on failure. The task reports
 * back through onEvent: progress and count events update the text and gauge, a finished event
 * swaps cancel for close, and confirm, retry, error and space events set a numbered state on the
 * task and run it again on a new Thread. Once cancelled, the form ignores every further event.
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

/**
 * Progress screen for one ZipExtractTask. The constructor registers this form as the task's listener
 * and starts the worker.
 */
public class UnzipProgressForm extends Form implements CommandListener, Task, EventSink {
    public Logger logger = Logger.getLogger(UnzipProgressForm.class);
    // no of current file
    private int currentFile = 0;
    // total number of files
    private int totalFiles = -1;
    /**
     * Archive path given to countEntries and start, and the text of the MessageEvent fired when
     * either throws.
     */
    private String folderPath;
    private StringItem statusItem;
    private StringItem percentItem;
    private Gauge progressGauge;
    private Command cancelCommand;
    private Command closeCommand;
    private UnzipListener listener;
    private WorkerThread worker;
    /**
     * Set only by cancelUnzip and never cleared, so after a cancel onEvent drops all events.
     */
    private boolean cancelled = false;
    private boolean preservePath;
    private ZipExtractTask unzipTask;
    
    public UnzipProgressForm(ZipExtractTask unzipTask, String folderPath, boolean preservePath) {
        super(AppResources.getString("unzip.selected.folder.label"));
        this.preservePath = preservePath;
        this.folderPath = folderPath;
        this.unzipTask = unzipTask;
        
        // create commands
        cancelCommand = CommandFactory.createCommand("cancel.label", Command.STOP, 40, ' ');
        closeCommand = CommandFactory.createCommand("close.label", Command.BACK, 20, ' ');
        
        CommandFactory.setTitleImage(this, AppResources.zipIcon);
        
        // create parts
        Spacer space1 = new Spacer(100, 10);
        percentItem = new StringItem("", "0 %");
        percentItem.setLayout(Item.LAYOUT_CENTER);
        // The gauge runs from 0 to 100, so the event's percent is used without scaling.
        progressGauge = new Gauge("", false, 100, 0);
        Spacer space2 = new Spacer(100, 20);
        statusItem = new StringItem("", AppResources.getString("unzip.started.msg"));
        statusItem.setLayout(Item.LAYOUT_CENTER);
        // set small proportional font
        statusItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        
        // appending parts
        append(space1);
        append(percentItem);
        append(progressGauge);
        append(space2);
        append(statusItem);
                
        addCommand(cancelCommand);
        setCommandListener(this);
        
        // The form registers before startWorker, so events the task fires from the worker already
        // reach it.
        this.unzipTask.addListener(this);
        
        // start the background worker
        startWorker();
    }
    
    public void commandAction(Command c, Displayable d) {
        if (c == cancelCommand) {
            cancelUnzip();
            // The task is only flagged, not waited for; the form is popped right away.
            ScreenManager.popScreen();
        } else if (c == closeCommand) {
            ScreenManager.popScreen();
        }
    }
    
    /**
     * Both this method and startTask use listener without a null check, so setListener must be
     * called before either runs.
     */
    private void cancelUnzip() {
        // stop the unzip task
        unzipTask.setCancelled(true);
        
        listener.setBusy(false);
        cancelled = true;
    }
    
    public void startTask() {
        try {
            // Clears a cancel flag left from an earlier run so it does not stop this one.
            unzipTask.setCancelled(false);

            // count entries
            totalFiles = unzipTask.countEntries(folderPath);
            // unzip content / directory
            unzipTask.start(folderPath, preservePath);
            
            // The busy flag is cleared only after start returns, or in the catch below if it
            // throws.
            listener.setBusy(false);
        } catch (Exception e) {
            // A failure is shown as the task shows its own errors, and the archive is free again.
            unzipTask.fireEvent(new MessageEvent(folderPath));
            listener.setBusy(false);
        }
    }
    
    public void startWorker() {
        // Each call creates a new WorkerThread over this form; the constructor calls it once.
        worker = new WorkerThread(this);
        worker.start();
    }
    
    public void onEvent(EventSource s, Event e) {
        if (!cancelled)
        {
            if (e instanceof ProgressEvent) {
                ProgressEvent p = (ProgressEvent)e;
                // The status line pairs the last CountEvent value with totalFiles. Before any
                // CountEvent it shows 0, and with current 3 and 12 entries it reads processing 3
                // of 12 in the resource labels. totalFiles stays -1 until countEntries returns.
                percentItem.setText(p.getPercent() + " %");
                progressGauge.setValue(p.getPercent());

                statusItem.setText(AppResources.getString("processing.label") + " " + currentFile + " " + AppResources.getString("of.label") + " " + totalFiles);                
            } else if (e instanceof CountEvent) {                
                currentFile = ((CountEvent)e).getValue();
            } else if (e instanceof FinishedEvent) {
                removeCommand(cancelCommand);
                addCommand(closeCommand);
                // Shows 100 % and removes the form from the task's listener list, so events after
                // the finish no longer reach this form.
                percentItem.setText("100 %");
                statusItem.setText(AppResources.getString("unzip.finished.label"));
                unzipTask.removeListener(this);
            } else if (e instanceof ConfirmEvent) {    
                // Each branch sets a state on the task and reruns it on a new Thread: an already
                // defined choice and No both use 3, and Yes uses 2.
                ConfirmEvent overwriteEvent = (ConfirmEvent)e;
                // a choice was already made - continue without asking
                if (overwriteEvent.isChoiceDefined()) {
                    unzipTask.setState(3);                
                    new Thread(unzipTask).start();                
                } else {
                    // no default choice found - show overwrite question
                    ScreenManager.pushScreen(new ConfirmAlert(AppResources.getString("confirm.label"), buildOverwriteMessage(overwriteEvent.getMessage()), null, AlertType.CONFIRMATION, "yes.label", "no.label") {                
                        public void onPositive() {
                            ScreenManager.popScreen();
                            UnzipProgressForm.getUnzipTask(UnzipProgressForm.this).setState(2);                
                            new Thread(UnzipProgressForm.getUnzipTask(UnzipProgressForm.this)).start();
                        }

                        public void onNegative() {
                            ScreenManager.popScreen();
                            UnzipProgressForm.getUnzipTask(UnzipProgressForm.this).setState(3);                
                            new Thread(UnzipProgressForm.getUnzipTask(UnzipProgressForm.this)).start();
                        }
                    });
                }
            } else if (e instanceof RetryEvent) {
                // try again
                unzipTask.setState(1);
                new Thread(unzipTask).start();
            } else if (e instanceof MessageEvent) {
                MessageEvent f = (MessageEvent)e;
                // The alert wraps the event's text, so message x gives the unzip.error.msg text
                // plus " (x).". Dismissing it resets the screen stack and reruns the task with
                // state 4.
                ScreenManager.pushScreen(new MessageAlert(AppResources.getString("error.label"), buildErrorMessage(f.getMessage()), Alert.FOREVER, AlertType.ERROR) {                           
                    public void commandAction(Command c, Displayable d) {            
                        // reset the screens
                        ScreenManager.resetScreens();
                        UnzipProgressForm.getUnzipTask(UnzipProgressForm.this).setState(4);                
                        new Thread(UnzipProgressForm.getUnzipTask(UnzipProgressForm.this)).start();                    
                    }
                });                     
            } else if (e instanceof SpaceEvent) {
                // Space events get the same reset and state 4 rerun, with a fixed out-of-memory
                // message.
                ScreenManager.pushScreen(new MessageAlert(AppResources.getString("error.label"), AppResources.getString("out.of.memory.event.msg"), Alert.FOREVER, AlertType.ERROR) {
                    public void commandAction(Command c, Displayable d) {
                        // reset the screens
                        ScreenManager.resetScreens();                  
                        UnzipProgressForm.getUnzipTask(UnzipProgressForm.this).setState(4);                
                        new Thread(UnzipProgressForm.getUnzipTask(UnzipProgressForm.this)).start();                    
                    }
                });                
            }
        }
    }
    
    // build displayable overwrite question
    private String buildOverwriteMessage(String fileName) {
        // For file a.txt this gives the overwrite.msg text, then " (", the unzip directory,
        // "a.txt" and ")", with no separator added between directory and name.
        StringBuffer m = new StringBuffer(AppResources.getString("overwrite.msg"));
        m.append(" (");
        m.append(Paths.getUnzipDir());
        m.append(fileName);
        m.append(")");        
        return m.toString();
    }
    
    // build displayable error message
    private String buildErrorMessage(String msg) {
        StringBuffer m = new StringBuffer(AppResources.getString("unzip.error.msg"));
        m.append(" (");
        m.append(msg);
        m.append(").");
        return m.toString();
    }    
    
    public void setListener(UnzipListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the anonymous alerts use to reach this form's task.
     */
    public static ZipExtractTask getUnzipTask(UnzipProgressForm upt) {
        return upt.unzipTask;
    }
}
