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
public class FileBrowser extends FileListScreen implements CommandListener {

    /**
     * Shared by every instance; it is never used in the code shown.
     */
    private static Logger logger = Logger.getLogger(FileBrowser.class);

    /**
     * An Alert used when a failure is encountered attempting to 
     * delete a file.
     */
    private static Alert deleteFailedAlert = new MessageAlert(
            Resources.getText("unable.to.delete.msg"), 3000);

    /**
     * Shown by confirmDelete when the selected folder still has entries.
     */
    private static Alert notEmptyAlert = new MessageAlert(
            Resources.getText("not.empty.msg"), 3000);

    /**
     * Installed as the select command, so choosing a list item fires it.
     */
    private static Command openCommand = UiHelper.createCommand("open.label",
            Command.OK, 10, Environment.defaultCommandMode);

    private static Command backCommand = new Command(Resources
            .getText("back.label"), Command.BACK, 20);

    private static Command fileInfoCommand = new Command(Resources
            .getText("fileinfo.label"), Command.SCREEN, 30);

    private static Command unzipAllCommand = new Command(Resources
            .getText("unzip.all.label"), Command.SCREEN, 40);

    private static Command zipCommand = new Command(Resources.
            getText("zip.file.label"), Command.SCREEN, 50);

    private static Command deleteCommand = new Command(Resources
            .getText("delete.label"), Command.SCREEN, 60);

    private static Command helpCommand = new Command(Resources
            .getText("help.label"), Command.HELP, 65);

    private static Command aboutCommand = new Command(Resources
            .getText("about.label"), Command.SCREEN, 70);

    /**
     * The Command used for exiting the program.
     */
    private static Command exitCommand = new Command(Resources
            .getText("exit.label"), Command.SCREEN, 80);

    /**
     * Same label as exitCommand, but typed EXIT so it is only present while the root folder is
     * shown.
     */
    private static Command exitRootCommand = new Command(Resources
            .getText("exit.label"), Command.EXIT, 80);

    public HelpScreen helpScreen = null;

    /**
     * Creates a new instance of FileBrowser.
     * @param prevContext The context to display.
     * @param title A String to display as a title.
     */
    public FileBrowser(WindowHandle prevContext, String title) {
        // The superclass gets the context first; commands are added afterwards.
        super(prevContext, title);

        this.context = prevContext;
        addCommand(unzipAllCommand);
        addCommand(fileInfoCommand);
        addCommand(helpCommand);
        // At the root there is nowhere to go back to, so only the EXIT-typed command is offered.
        if (this.context.getParent() == null) {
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

        UiHelper.setIcon(this, Resources.zipIcon);

        // Fills the list once every command is in place.
        refreshList();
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
                showFileInfo(context.getChild(getSelectedIndex()));
            } else if (command == backCommand) {
                openFolder(context.getParent());
            } else if (command == openCommand) {
                openFile(context.getChild(getSelectedIndex()));
            } else if (command == unzipAllCommand) {
                confirmUnzipAll(context.getChild(getSelectedIndex()));
            } else if (command == zipCommand) {
                showZipInfo(context.getChild(getSelectedIndex()));
            } else if (command == aboutCommand) {
                ScreenManager.show(new AboutForm());
            } else if (command == helpCommand) {
                showHelp();
            } else if (command == deleteCommand) {
                confirmDelete(context.getChild(getSelectedIndex()));
            }
        }
    }

    /**
     * Builds the help screen on first use and reuses that same instance afterwards.
     */
    private void showHelp() {
        if (helpScreen == null) {
            helpScreen = new HelpScreen();
        }
        ScreenManager.show(helpScreen);
    }

    /**
     * Opens the selected item: enters a folder, opens a zip or jar
     * archive, or shows information about any other file.
     * @param item The WindowHandle to open
     */
    private void openFile(WindowHandle item) {
        if (!item.isFile()) {
            // The parent entry leads up one level; once the top is reached, the commands switch
            // back to the root set.
            if (item instanceof ParentFolderEntry) {
                WindowHandle root = context.getParent();
                if (root.getParent() == null) {
                    addCommand(exitRootCommand);
                    removeCommand(exitCommand);
                    removeCommand(backCommand);
                }
                this.showFolder(root);
            } else {
                // Entering any subfolder means back and exit must be offered instead of the root
                // exit.
                this.showFolder(item);
                addCommand(backCommand);
                addCommand(exitCommand);
                removeCommand(exitRootCommand);
            }
        } else {
            // Archives are opened as a list of their contents; any other file only shows its info.
            if (isZipOrJar(item)) {
                FileEntry fi =
                        (FileEntry) item;

                ScreenManager.show(new ZipContentScreen(
                        Resources.getText("opening.label"), fi.getDirectory(),
                        fi.getName()));
            } else {
                showFileInfo(item);
            }
        }
    }

    /**
     * Packs a single non-archive file; folders and existing archives are refused with a message.
     */
    private void showZipInfo(WindowHandle item) {
        if (!item.isFile()) {
            //not supported for folders
            ScreenManager.show(new MessageAlert(Resources
                    .getText("notApplicable.label"), Alert.FOREVER));
            return;
        }

        if (isZipOrJar(item)) {
            //already an archive
            ScreenManager.show(new MessageAlert(Resources
                    .getText("zipFileValid.label"), Alert.FOREVER));
            return;
        }

        FileEntry fi = (FileEntry) item;

        String directory = fi.getDirectory();
        // The file name is lowercased before the form gets it.
        String file = fi.getName().toLowerCase();
        ZipFileForm zf = new ZipFileForm(directory, file);
        zf.setParentScreen(this);
        ScreenManager.show(zf);
    }

    /**
     * Asks before unpacking a whole archive; folders and non-archive files are refused with a
     * message.
     */
    private void confirmUnzipAll(WindowHandle item) {
        if (!item.isFile()) {
            //not supported for folders
            ScreenManager.show(new MessageAlert(Resources
                    .getText("notApplicable.label"), Alert.FOREVER));
            return;
        }

        if (!isZipOrJar(item)) {
            //only archives can be unzipped
            ScreenManager.show(new MessageAlert(Resources
                    .getText("unzipAllValid.label"), Alert.FOREVER));
            return;
        }
        FileEntry fi = (FileEntry) item;

        String directory = fi.getDirectory();
        String file = fi.getName().toLowerCase();

        //confirm unzipping
        ScreenManager.show(new UnzipAllForm(Resources
                .getText("unzipAllFiles"), directory, file));
    }

    /**
     * Enters into another FileConnection context.
     * @param item The FileConnection to de-reference.
     */
    private void openFolder(WindowHandle item) {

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
            this.showFolder(item);
        }
    }

    /**
     * As the name says: confirms whether or not the
     * user wants to exit the program.
     */
    private void confirmExit() {
        // Exit happens only after the user says yes; no closes the alert and leaves the browser as
        // it was.
        ScreenManager.show(new ConfirmAlert(
                Resources.getText("exit.label"),
                Resources.getText("are.you.sure.msg"), null,
                AlertType.CONFIRMATION, "yes.label", "no.label") {
            public void onYes() {
                ((AppMidlet) ScreenManager.getMidlet())
                        .exitApp();
            }

            public void onNo() {
                ScreenManager.back();
            }
        });
    }

    /**
     * Retrieves specific information for the FileConnection
     * and displays that in a Form.
     * @param item The WindowHandle to show information about.
     */
    private void showFileInfo(WindowHandle item) {
        // Folders and files both give their path, but through different entry types.
        String info = null;
        if (!item.isFile()) {
            info = ((FolderEntry) item).getPath();
        } else {
            info = ((FileEntry) item).getPath();
        }
        ScreenManager.show(new InfoForm(
                Resources.getText("fileinfo.label"), info));
    }

    /**
     * Confirms whether or not the user wants to continue
     * with deletion of the file.
     * @param item The WindowHandle to consider.
     */
    private void confirmDelete(WindowHandle item) {
        String messagePrelude = null;
        String aux = null;

        //-----------------------------
        //first test if it is a file 
        //and get information separately
        //------------------------------
        if (item.isFile()) {
            // The path is sent to FileOperations to check and carry out the delete.
            aux = ((FileEntry) item).getPath();
        } else if (item instanceof ParentFolderEntry) {
            //the parent folder entry cannot be deleted
            ScreenManager.show(deleteFailedAlert);
            return;
        } else {
            aux = ((FolderEntry) item).getPath();
        }

        //----------------------------
        //check whether the entry can be deleted
        //----------------------------
        final int isdir = FileOperations.checkDelete(aux);
        //create and show alert

        switch (isdir) {
            // can be deleted
            case 10 : {
                // The path travels as the alert's data, so onYes deletes the entry that was
                // confirmed.
                final ConfirmAlert deleteConfirmAlert =
                        new ConfirmAlert(
                                Resources.getText("confirm.title"),
                                Resources.getText("delete.msg"), null,
                                AlertType.CONFIRMATION, "yes.label", "no.label") {
                            public void onYes() {
                                // The list is refreshed only when the delete succeeds; on failure
                                // the alert closes first and the error is shown after.
                                if (FileOperations.delete(data)) {
                                    refreshList();
                                    ScreenManager.back();
                                } else {
                                    ScreenManager.back();
                                    ScreenManager.show(getDeleteAlert());
                                }
                            }

                            public void onNo() {
                                ScreenManager.back();
                            }
                        };
                // Must be set before the alert is shown, because onYes reads it.
                deleteConfirmAlert.setData(aux);
                ScreenManager.show(deleteConfirmAlert);
                break;
            }
            // folder is not empty
            case 11 : {
                ScreenManager.show(notEmptyAlert);
                break;
            }
            // deletion not possible
            case 12 :
            // Both of these codes end in the same failure alert.
            case 14 : {
                ScreenManager.show(deleteFailedAlert);
                break;
            }
            default : {
                // Any other result code is ignored without a message.
                break; //do nothing
            }
        }
    }

    private boolean isZipOrJar(WindowHandle item) {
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
