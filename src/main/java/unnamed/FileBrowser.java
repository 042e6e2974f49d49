package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * A simple sample of code that displays a single List
 * component containing the contents of the file system.
 */
public class FileBrowser extends NodeListScreen implements CommandListener {

    /**
     * Shared by every instance; unused.
     */
    private static Logger logger = Logger.getLogger(FileBrowser.class);

    /**
     * An Alert used when a failure is encountered attempting to 
     * delete a file.
     */
    private static Alert deleteFailedAlert = new MessageAlert(
            AppResources.getString("unable.to.delete.msg"), 3000);

    /**
     * Shown by confirmDelete when the selected folder still has entries.
     */
    private static Alert notEmptyAlert = new MessageAlert(
            AppResources.getString("not.empty.msg"), 3000);

    /**
     * Installed as the select command, so choosing a list item fires it.
     */
    private static Command openCommand = CommandFactory.createCommand("open.label",
            Command.OK, 10, ' ');

    private static Command backCommand = new Command(AppResources
            .getString("back.label"), Command.BACK, 20);

    private static Command fileInfoCommand = new Command(AppResources
            .getString("fileinfo.label"), Command.SCREEN, 30);

    private static Command unzipAllCommand = new Command(AppResources
            .getString("unzip.all.label"), Command.SCREEN, 40);

    private static Command zipCommand = new Command(AppResources.
            getString("zip.file.label"), Command.SCREEN, 50);

    private static Command deleteCommand = new Command(AppResources
            .getString("delete.label"), Command.SCREEN, 60);

    private static Command helpCommand = new Command(AppResources
            .getString("help.label"), Command.HELP, 65);

    private static Command aboutCommand = new Command(AppResources
            .getString("about.label"), Command.SCREEN, 70);

    /**
     * The Command used for exiting the program.
     */
    private static Command exitCommand = new Command(AppResources
            .getString("exit.label"), Command.SCREEN, 80);

    /**
     * Same label as exitCommand, but typed EXIT so it is only present while the root folder is
     * shown.
     */
    private static Command exitRootCommand = new Command(AppResources
            .getString("exit.label"), Command.EXIT, 80);

    public HelpList helpScreen = null;

    /**
     * Creates a new instance of FileBrowser.
     * @param prevContext The context to display.
     * @param title A String to display as a title.
     */
    public FileBrowser(TreeNode prevContext, String title) {
        // The superclass gets the context first; commands are added afterwards.
        super(prevContext, title);

        this.root = prevContext;
        addCommand(unzipAllCommand);
        addCommand(fileInfoCommand);
        addCommand(helpCommand);
        // At the root there is nowhere to go back to, so only the EXIT-typed command is offered.
        if (this.root.getParent() == null) {
            addCommand(exitRootCommand);
        } else {
            addCommand(exitCommand);
            addCommand(backCommand);
        }
        addCommand(aboutCommand);
        addCommand(deleteCommand);
        addCommand(zipCommand);
        setSelectCommand(openCommand);
        setCommandListener(this);

        CommandFactory.setTitleImage(this, AppResources.zipIcon);

        // Fills the list once every command is in place.
        refresh();
    }

    /**
     * The main application interaction comes from this
     * method, with the help of the included Commands.
     * @param command The Command that was issued.
     * @param displayable The Displayable from which the command
     * was generated.
     */
    public void commandAction(Command command, Displayable displayable) {
        // Both exit commands ask for confirmation before the application quits.
        if (command == exitRootCommand || command == exitCommand) {
            confirmExit();
        } else {
            if (command == fileInfoCommand) {
                // The index is read when the command fires, so the action applies to the
                // highlighted entry.
                showFileInfo(root.getChild(getSelectedIndex()));
            } else if (command == backCommand) {
                openFolder(root.getParent());
            } else if (command == openCommand) {
                openFile(root.getChild(getSelectedIndex()));
            } else if (command == unzipAllCommand) {
                confirmUnzipAll(root.getChild(getSelectedIndex()));
            } else if (command == zipCommand) {
                showZipInfo(root.getChild(getSelectedIndex()));
            } else if (command == aboutCommand) {
                ScreenManager.pushScreen(new AboutForm());
            } else if (command == helpCommand) {
                showHelp();
            } else if (command == deleteCommand) {
                confirmDelete(root.getChild(getSelectedIndex()));
            }
        }
    }

    /**
     * Builds the help screen on first use and reuses that same instance afterwards.
     */
    private void showHelp() {
        if (helpScreen == null) {
            helpScreen = new HelpList();
        }
        ScreenManager.pushScreen(helpScreen);
    }

    /**
     * Opens the selected item: enters a folder, opens a zip or jar
     * archive, or shows information about any other file.
     * @param item The TreeNode to open
     */
    private void openFile(TreeNode item) {
        if (!item.isFile()) {
            // The parent entry leads up one level; once the top is reached, the commands switch
            // back to the root set.
            if (item instanceof FolderListItem) {
                TreeNode root = this.root.getParent();
                if (root.getParent() == null) {
                    addCommand(exitRootCommand);
                    removeCommand(exitCommand);
                    removeCommand(backCommand);
                }
                this.populate(root);
            } else {
                // Entering any subfolder means back and exit must be offered instead of the root
                // exit.
                this.populate(item);
                addCommand(backCommand);
                addCommand(exitCommand);
                removeCommand(exitRootCommand);
            }
        } else {
            // Archives are opened as a list of their contents; any other file only shows its info.
            if (isZipOrJar(item)) {
                FileNode fi =
                        (FileNode) item;

                ScreenManager.pushScreen(new WaitForm(
                        AppResources.getString("opening.label"), fi.getFolderPath(),
                        fi.getName()));
            } else {
                showFileInfo(item);
            }
        }
    }

    /**
     * Packs a single non-archive file; folders and existing archives are refused with a message.
     */
    private void showZipInfo(TreeNode item) {
        if (!item.isFile()) {
            //not supported for folders
            ScreenManager.pushScreen(new MessageAlert(AppResources
                    .getString("notApplicable.label"), Alert.FOREVER));
            return;
        }

        if (isZipOrJar(item)) {
            //already an archive
            ScreenManager.pushScreen(new MessageAlert(AppResources
                    .getString("zipFileValid.label"), Alert.FOREVER));
            return;
        }

        FileNode fi = (FileNode) item;

        String directory = fi.getFolderPath();
        String file = fi.getName();
        ZipProgressForm zf = new ZipProgressForm(directory, file);
        zf.setOwner(this);
        ScreenManager.pushScreen(zf);
    }

    /**
     * Asks before unpacking a whole archive; folders and non-archive files are refused with a
     * message.
     */
    private void confirmUnzipAll(TreeNode item) {
        if (!item.isFile()) {
            //not supported for folders
            ScreenManager.pushScreen(new MessageAlert(AppResources
                    .getString("notApplicable.label"), Alert.FOREVER));
            return;
        }

        if (!isZipOrJar(item)) {
            //only archives can be unzipped
            ScreenManager.pushScreen(new MessageAlert(AppResources
                    .getString("unzipAllValid.label"), Alert.FOREVER));
            return;
        }
        FileNode fi = (FileNode) item;

        String directory = fi.getFolderPath();
        String file = fi.getName();

        //confirm unzipping
        ScreenManager.pushScreen(new ProgressForm(AppResources
                .getString("unzipAllFiles"), directory, file));
    }

    /**
     * Enters into another FileConnection root.
     * @param item The FileConnection to de-reference.
     */
    private void openFolder(TreeNode item) {

        // A null parent means the top has been passed, so leaving goes through the exit prompt.
        if (item == null) {
            //we reached the last folder, to ask to exit!
            confirmExit();
        } else {

            // Returning to the root restores the root command set before the folder is shown.
            if (item.getParent() == null) {
                addCommand(exitRootCommand);
                removeCommand(exitCommand);
                removeCommand(backCommand);
            }
            this.populate(item);
        }
    }

    /**
     * As the name says: confirms whether or not the
     * user wants to exit the program.
     */
    private void confirmExit() {
        // Exit happens only after the user says yes; no closes the alert and leaves the browser as
        // it was.
        ScreenManager.pushScreen(new ConfirmAlert(
                AppResources.getString("exit.label"),
                AppResources.getString("are.you.sure.msg"), null,
                AlertType.CONFIRMATION, "yes.label", "no.label") {
            public void onPositive() {
                ((ActionTarget) ScreenManager.getMidlet())
                        .quit();
            }

            public void onNegative() {
                ScreenManager.popScreen();
            }
        });
    }

    /**
     * Retrieves specific information for the FileConnection
     * and displays that in a Form.
     * @param item The TreeNode to show information about.
     */
    private void showFileInfo(TreeNode item) {
        // Folders and files both give their path, but through different entry types.
        String info = null;
        if (!item.isFile()) {
            info = ((ZipNode) item).getFullPath();
        } else {
            info = ((FileNode) item).getFullPath();
        }
        ScreenManager.pushScreen(new FileInfoForm(
                AppResources.getString("fileinfo.label"), info));
    }

    /**
     * Confirms whether or not the user wants to continue
     * with deletion of the file.
     * @param item The TreeNode to consider.
     */
    private void confirmDelete(TreeNode item) {
        String messagePrelude = null;
        String aux = null;

        //-----------------------------
        //first test if it is a file 
        //and get information separately
        //------------------------------
        if (item.isFile()) {
            // The path is sent to FileUtil to check and carry out the delete.
            aux = ((FileNode) item).getFullPath();
        } else if (item instanceof FolderListItem) {
            //the parent folder entry cannot be deleted
            ScreenManager.pushScreen(deleteFailedAlert);
            return;
        } else {
            aux = ((ZipNode) item).getFullPath();
        }

        //----------------------------
        //check whether the entry can be deleted
        //----------------------------
        final int isdir = FileUtil.checkFileStatus(aux);
        //create and show alert

        switch (isdir) {
            // can be deleted
            case 10 : {
                // The path travels as the alert's result, so onPositive deletes the entry that was
                // confirmed.
                final ConfirmAlert deleteConfirmAlert =
                        new ConfirmAlert(
                                AppResources.getString("confirm.title"),
                                AppResources.getString("delete.msg"), null,
                                AlertType.CONFIRMATION, "yes.label", "no.label") {
                            public void onPositive() {
                                // The list is refreshed only when the delete succeeds; on failure
                                // the alert closes first and the error is shown after.
                                if (FileUtil.deleteFile(result)) {
                                    refresh();
                                    ScreenManager.popScreen();
                                } else {
                                    ScreenManager.popScreen();
                                    ScreenManager.pushScreen(getDeleteAlert());
                                }
                            }

                            public void onNegative() {
                                ScreenManager.popScreen();
                            }
                        };
                // Must be set before the alert is shown, because onPositive reads it.
                deleteConfirmAlert.setResult(aux);
                ScreenManager.pushScreen(deleteConfirmAlert);
                break;
            }
            // folder is not empty
            case 11 : {
                ScreenManager.pushScreen(notEmptyAlert);
                break;
            }
            // deletion not possible
            case 12 :
            // Both of these codes end in the same failure alert.
            case 14 : {
                ScreenManager.pushScreen(deleteFailedAlert);
                break;
            }
            default : {
                // Any other result code is ignored without a message.
                break; //do nothing
            }
        }
    }

    private boolean isZipOrJar(TreeNode item) {
        String text = item.getName().toLowerCase();
        // The extension test ignores case, so ".ZIP" and ".Jar" also count.
        return (item.isFile())
                && (text.endsWith(".zip") || text.endsWith(".jar"));
    }

    /**
     * Turns a missing class into an Error, which callers need not declare.
     */
    public static Class loadClass(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * @return the Alert shown when deleting fails
     */
    public static Alert getDeleteAlert() {
        return deleteFailedAlert;
    }
}
