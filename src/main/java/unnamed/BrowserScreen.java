/*
 * Shows the children of one node as a selectable list and turns menu commands into actions on the
 * selected child: entering folders, opening archives, showing file info, zipping, unzipping,
 * deleting, help, about and exit. The inherited root field is the node on screen. populate
 * replaces it and rebuilds the list, and the code around each move up or down swaps commands so a
 * top-level node has the EXIT-type command while deeper nodes have back plus the SCREEN-type exit.
 * Longer work goes to other screens pushed through ScreenManager, and delete first asks FileUtil
 * for a status code that picks the dialog shown.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class BrowserScreen extends NodeListScreen implements CommandListener {
    private static Logger logger = Logger.getLogger(BrowserScreen.class);
    /**
     * Both alerts are built once and shared by every instance; the confirm dialog inside
     * confirmDelete reaches the first one through getUnableToDeleteAlert.
     */
    private static Alert unableToDeleteAlert = new MessageAlert(AppResources.getString("unable.to.delete.msg"), 3000);
    private static Alert notEmptyAlert = new MessageAlert(AppResources.getString("not.empty.msg"), 3000);
    /**
     * Registered as the select command, so picking a list item fires it and commandAction opens
     * that item.
     */
    private static Command openCommand = CommandFactory.createCommand("open.label", Command.SCREEN, 10, ' ');
    private static Command backCommand = new Command(AppResources.getString("back.label"), Command.BACK, 20);
    private static Command fileInfoCommand = new Command(AppResources.getString("fileinfo.label"), Command.SCREEN, 30);
    private static Command unzipAllCommand = new Command(AppResources.getString("unzip.all.label"), Command.SCREEN, 40);
    private static Command zipCommand = new Command(AppResources.getString("zip.file.label"), Command.SCREEN, 50);
    private static Command deleteCommand = new Command(AppResources.getString("delete.label"), Command.SCREEN, 60);
    private static Command helpCommand = new Command(AppResources.getString("help.label"), Command.SCREEN, 65);
    private static Command aboutCommand = new Command(AppResources.getString("about.label"), Command.SCREEN, 70);
    /**
     * exitCommand and exitSystemCommand share a label. The SCREEN-type one is used below the top
     * level and the EXIT-type one at the top, and both lead to the same confirm.
     */
    private static Command exitCommand = new Command(AppResources.getString("exit.label"), Command.SCREEN, 80);
    private static Command exitSystemCommand = new Command(AppResources.getString("exit.label"), Command.EXIT, 80);
    private static Command showLogCommand = new Command("Show Log", Command.OK, 90);
    
    /**
     * Created on the first help request and reused on later ones.
     */
    public HelpList helpList = null;
    
    public BrowserScreen(TreeNode root, String title) {
        super(root, title);
        this.root = root;        
        
        // adding commands
        addCommand(BrowserScreen.unzipAllCommand);
        addCommand(BrowserScreen.fileInfoCommand);
        addCommand(BrowserScreen.helpCommand);
        
        // top level gets the exit command, deeper levels get exit and back
        if (this.root.getParent() == null) {
            addCommand(BrowserScreen.exitSystemCommand);
        } else {
            addCommand(BrowserScreen.exitCommand);
            addCommand(BrowserScreen.backCommand);
        }
        
        addCommand(BrowserScreen.aboutCommand);
        addCommand(BrowserScreen.deleteCommand);
        addCommand(BrowserScreen.zipCommand);
        setSelectCommand(BrowserScreen.openCommand);
        setCommandListener(this);
        
        CommandFactory.setTitleImage(this, AppResources.zipIcon);

        // Fills the list from the root node now; if that node reports isFile() true, populate
        // leaves the list empty.
        refresh();
    }

    // Processing menu commands
    public void commandAction(Command c, Displayable parent) {        
        // File info, open, unzip, zip and delete act on the child at the selected index. On an
        // empty list getSelectedIndex returns -1, and what follows depends on what getChild does
        // with it.
        if (c == exitSystemCommand || c == exitCommand) {
            showExitConfirm();
        } else if (c == fileInfoCommand) {            
            showFileInfo(root.getChild(getSelectedIndex()));
        } else if (c == backCommand) {
            // A null parent makes showParent ask about exiting instead.
            showParent(root.getParent());
        } else if (c == openCommand) {
            openNode(root.getChild(getSelectedIndex()));
        } else if (c == unzipAllCommand) {
            showUnzipAllDialog(root.getChild(getSelectedIndex()));
        } else if (c == zipCommand) {
            showZipDialog(root.getChild(getSelectedIndex()));
        } else if (c == aboutCommand) {
            ScreenManager.pushScreen(new AboutForm());
        } else if (c == helpCommand) {
            showHelp();
        } else if (c == deleteCommand) {
            confirmDelete(root.getChild(getSelectedIndex()));
        } else if (c == showLogCommand) {
            ScreenManager.pushScreen(LogForm.getInstance());
        }        
    }
    
    private void showHelp() {
        if (helpList == null) {
            helpList = new HelpList();
        }
        ScreenManager.pushScreen(helpList);
    }
    
    /**
     * Here isFile() true marks a file entry and FolderListItem is the folder-up entry. Anything
     * else is a folder to enter.
     */
    private void openNode(TreeNode tn) {
        if (tn.isFile()) {
            // open archives, show info for other files
            if (isArchive(tn)) {
                // The archive goes to a WaitForm as folder path and name, both taken from the same
                // FileNode.
                String path = ((FileNode)tn).getFolderPath();
                String name = ((FileNode)tn).getName();                
                ScreenManager.pushScreen(new WaitForm(AppResources.getString("opening.label"), path, name));          
            } else {
                showFileInfo(tn);
            }
        } else if (tn instanceof FolderListItem) {
            // get parent folder
            TreeNode parent = root.getParent();

            // if parents parent is null - we have root elements
            if (parent.getParent() == null) {
                // Moving up to a top-level node gives back the EXIT-type command and drops back
                // and the SCREEN-type exit.
                addCommand(BrowserScreen.exitSystemCommand);
                removeCommand(BrowserScreen.exitCommand);
                removeCommand(BrowserScreen.backCommand);
            }                
            // populate highlights the child equal to the current root before replacing it, so the
            // folder just left stays selected: leaving B for its parent A selects B in A's list.
            populate(parent);
        } else {
            // fetch folder content & display
            populate(tn);
            // Inside a folder entered from the list, back and the SCREEN-type exit replace the
            // system exit; adding a command that is already present has no effect.
            addCommand(BrowserScreen.backCommand);
            addCommand(BrowserScreen.exitCommand);
            removeCommand(BrowserScreen.exitSystemCommand);
        }
    }
    
    private void showZipDialog(TreeNode tn) {
        // zipping is not applicable to this item
        if (!tn.isFile()) {
            // Alert.FOREVER keeps the message up until the user dismisses it.
            ScreenManager.pushScreen(new MessageAlert(AppResources.getString("notApplicable.label"), Alert.FOREVER));
        } else {
            if (!isArchive(tn)) {
                // The cast assumes every entry whose isFile() is true is a FileNode.
                FileNode fn = (FileNode)tn;
                String path = fn.getFolderPath();
                String name = fn.getName();            
                ZipProgressForm zipDialog = new ZipProgressForm(path, name);            
                zipDialog.setOwner(this);
                ScreenManager.pushScreen(zipDialog);              
            } else {
                // already an archive
                ScreenManager.pushScreen(new MessageAlert(AppResources.getString("zipFileValid.label"), Alert.FOREVER));                    
            }            
        }
    }
    
    private void showUnzipAllDialog(TreeNode tn) {        
        // unzipping is not applicable to this item
        if (!tn.isFile()) {            
            ScreenManager.pushScreen(new MessageAlert(AppResources.getString("notApplicable.label"), Alert.FOREVER));
        } else {
            if (isArchive(tn)) {
                // unzip node in background
                String path = ((FileNode)tn).getFolderPath();
                String name = ((FileNode)tn).getName();                
                ScreenManager.pushScreen(new ProgressForm(AppResources.getString("unzipAllFiles"), path, name));
            } else {
                // only .zip and .jar files can be unzipped
                ScreenManager.pushScreen(new MessageAlert(AppResources.getString("unzipAllValid.label"), Alert.FOREVER));
            }        
        }
    }
    
    private void showParent(TreeNode t) {
        // Called with the current root's parent. Null means there is nothing above, so back
        // becomes an exit request, while a top-level parent restores the EXIT-type command.
        if (t == null) {
            showExitConfirm();
        } else {
            // if parent node has no parent - switch back buttons
            if (t.getParent() == null) {
                addCommand(BrowserScreen.exitSystemCommand);
                removeCommand(BrowserScreen.exitCommand);
                removeCommand(BrowserScreen.backCommand);
            }
            populate(t);  
        }        
    }
    
    // show confirmation to exit app
    private void showExitConfirm() {
         // Yes calls quit on the MIDlet, which must implement ActionTarget or the cast throws; No
         // pops only the alert and leaves the browser as it was.
         ScreenManager.pushScreen(new ConfirmAlert(AppResources.getString("exit.label"), AppResources.getString("are.you.sure.msg"), null, AlertType.CONFIRMATION, "yes.label", "no.label") {
            public void onPositive() {
                ((ActionTarget)ScreenManager.getMidlet()).quit();
            }

            public void onNegative() {
                ScreenManager.popScreen();                
            }            
        });
    }
    
    // show fileInfo form for selected node    
    private void showFileInfo(TreeNode tn) {
        String path;
        // we got folder / file object
        if (tn.isFile()) {
            // isFile() true means a FileNode, otherwise a ZipNode. Any other node type fails the
            // cast.
            path = ((FileNode)tn).getFullPath();
        } else {
            path = ((ZipNode)tn).getFullPath();
        }
        ScreenManager.pushScreen(new FileInfoForm(AppResources.getString("fileinfo.label"), path));        
    }
    
    private void confirmDelete(TreeNode tn) {
        String path = null;
        int statusCode = -1;
        if (tn.isFile()) {
            FileNode fn = (FileNode)tn;
            path = fn.getFullPath();
        } else {
            // the folder-up item cannot be deleted
            if (tn instanceof FolderListItem) {
                ScreenManager.pushScreen(unableToDeleteAlert);
                return;
            } else {
                // Any other non-file node is cast to ZipNode, so a node of another type throws
                // ClassCastException here.
                ZipNode zn = (ZipNode)tn;
                path = zn.getFullPath();
            }
        }        
        
        // check whether the selected item can be deleted
        statusCode = FileUtil.checkFileStatus(path);
        
        // Only code 10 leads to the delete dialog. 11 shows the not-empty alert, 12 and 14 show
        // the unable-to-delete alert, and any other code shows nothing.
        switch (statusCode) {
            case 10:
            {
                        // show confirmation dialog on whether to delete selected item
                        ConfirmAlert ca = new ConfirmAlert(AppResources.getString("confirm.title"), AppResources.getString("delete.msg"), null, AlertType.CONFIRMATION, "yes.label", "no.label") {
                            public void onPositive() {
                                // On success the list is rebuilt from the same root before the
                                // dialog is popped, so the deleted entry disappears. On failure
                                // the dialog is popped first and the shared unable-to-delete alert
                                // takes its place.
                                if (FileUtil.deleteFile(result)) {
                                    // refresh screen                                    
                                    BrowserScreen.this.refresh();
                                    ScreenManager.popScreen();
                                } else {
                                    ScreenManager.popScreen();
                                    ScreenManager.pushScreen(BrowserScreen.getUnableToDeleteAlert());
                                }
                            }

                            public void onNegative() {
                                ScreenManager.popScreen();
                            }            
                        };
                        // The path is stored on the dialog before it is shown so onPositive can
                        // act on it.
                        ca.setResult(path);
                        ScreenManager.pushScreen(ca);
            }
                break;
            case 11:
                ScreenManager.pushScreen(notEmptyAlert);
                break;
            case 12:
                ScreenManager.pushScreen(unableToDeleteAlert);
                break;
            case 14:
                ScreenManager.pushScreen(unableToDeleteAlert);
                break;
        }        
    }
    
    // do we have zip or jar extension
    private boolean isArchive(TreeNode tn) {
        // The match ignores case, so "DATA.ZIP" counts, but only when isFile() is true.
        String name = tn.getName().toLowerCase();
        return tn.isFile() && (name.endsWith(".zip") || name.endsWith(".jar"));
    }

    /**
     * Static access to the shared alert for the anonymous confirm dialog in confirmDelete.
     */
    public static Alert getUnableToDeleteAlert() {
        return unableToDeleteAlert;
    }    
}
