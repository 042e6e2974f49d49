/*
 * Shows the entries an ZipExtractTask loads, as a folder tree from ZipFolder.getRoot() or as a
 * flat list of entry names. The constructor adds only Back. start() must run next: it loads the
 * entries while listening to the task, and it adds Open, Unzip and the view switch only when
 * loading worked. Unzip asks through a ConfirmAlert whether to keep folders, then pushes an
 * UnzipProgressForm that reports back through setBusy.
 */
package unnamed;

import java.util.Date;
import java.util.Enumeration;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

/**
 * The contents of an opened archive, as a tree of folders or as a flat list of every entry.
 * Open enters a folder or shows an entry's info, Unzip extracts the selection, and Back at the
 * top closes the archive.
 */
public class TaskProgressScreen extends NodeListScreen implements CommandListener, UnzipListener, EventSink {
    private static Command openCommand = CommandFactory.createCommand("open.label", Command.SCREEN, 10, ' ');
    private static Command backCommand = CommandFactory.createCommand("back.label", Command.BACK, 20, ' ');
    private static Command unzipCommand = CommandFactory.createCommand("unzip.label", Command.SCREEN, 30, ' ');
    /**
     * Flat and tree views share priority 40 because they are swapped, so only one of them is added
     * at a time.
     */
    private static Command flatCommand = CommandFactory.createCommand("flat.view.label", Command.SCREEN, 40, ' ');
    private static Command treeCommand = CommandFactory.createCommand("tree.view.label", Command.SCREEN, 40, ' ');
    private ZipExtractTask task;
    /**
     * When true, Back at the top pops a second screen as well.
     */
    private boolean autoClose = false;
    /**
     * Set by onEvent while start() listens to the task and read once loading returns.
     */
    private boolean loadFailed = false;

    public TaskProgressScreen(ZipExtractTask task) {
        super(ZipFolder.getRoot(), AppResources.getString("application.title"));
        this.task = task;
        CommandFactory.setTitleImage(this, AppResources.zipIcon);
        addCommand(backCommand);
        setCommandListener(this);
    }

    /**
     * @param autoClose whether closing the archive also leaves the screen beneath
     */
    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    /**
     * Loads the entry list and shows the top folder, or the load error.
     */
    public void start() {
        // The listener is added only around getEntries, so only a MessageEvent raised while
        // loading marks a failure.
        task.addListener(this);
        task.getEntries();
        task.removeListener(this);
        // A cancelled load leaves the screen with Back alone and no rows.
        if (task.isCancelled()) {
            return;
        }
        if (loadFailed) {
            append(AppResources.getString("fileLoadError.msg"), null);
            return;
        }
        ZipFolder.getRoot().setExtractor(task);
        populate(ZipFolder.getRoot());
        setSelectCommand(openCommand);
        addCommand(unzipCommand);
        // The flat view is offered only when the task reports directories.
        if (task.hasDirectories()) {
            addCommand(flatCommand);
        }
    }

    /**
     * The task reports an archive it can't read with a MessageEvent.
     */
    public void onEvent(EventSource source, Event event) {
        if (event instanceof MessageEvent) {
            loadFailed = true;
        }
    }

    /**
     * Unzip is removed while an extraction runs, so no second one starts from here, and it is
     * added again when the form reports that the extraction is over.
     */
    public void setBusy(boolean busy) {
        if (busy) {
            removeCommand(unzipCommand);
        } else {
            addCommand(unzipCommand);
        }
    }

    public void commandAction(Command c, Displayable d) {
        // showEntryInfo makes this screen the info form's listener, so any command from another
        // displayable closes that form.
        if (d != this) {
            // the entry info form
            ScreenManager.popScreen();
        } else if (c == backCommand) {
            // Back climbs one folder. At the top it closes the archive, and with autoClose it also
            // pops the screen beneath.
            if (root.getParent() != null) {
                populate(root.getParent());
            } else {
                ScreenManager.popScreen();
                if (autoClose) {
                    ScreenManager.popScreen();
                }
            }
        } else if (c == openCommand) {
            TreeNode node = root.getChild(getSelectedIndex());
            if (node.isFile()) {
                // A file shows the info of the entry whose name is the node's path.
                showEntryInfo(task.findEntry(((ZipNode) node).getPath()));
            } else {
                populate(node);
            }
        } else if (c == unzipCommand) {
            // The selected row may be a folder or a file, and its path is what gets unzipped.
            confirmUnzip(((ZipNode) root.getChild(getSelectedIndex())).getPath());
        } else if (c == flatCommand) {
            // A parentless folder holding one ZipFileEntry per element of getEntries(). Each is
            // named by its full entry name but parented to the archive root, so getPath still
            // matches the entry name.
            FolderNode flat = new FolderNode(null);
            Enumeration en = task.getEntries().elements();
            while (en.hasMoreElements()) {
                flat.addChild(new ZipFileEntry(((ZipEntry) en.nextElement()).getName(), ZipFolder.getRoot()));
            }
            populate(flat);
            removeCommand(flatCommand);
            addCommand(treeCommand);
        } else if (c == treeCommand) {
            populate(ZipFolder.getRoot());
            removeCommand(treeCommand);
            addCommand(flatCommand);
        }
    }

    /**
     * Asks whether to keep the entries' folders, then unzips the entry or folder at path.
     */
    private void confirmUnzip(final String path) {
        // Yes keeps the entries' folders and No drops them. Either answer pops the alert before
        // the progress form is pushed.
        ScreenManager.pushScreen(new ConfirmAlert(AppResources.getString("confirm.label"),
                AppResources.getString("preserve.file.msg"), null, AlertType.CONFIRMATION, "yes.label", "no.label") {
            public void onPositive() {
                ScreenManager.popScreen();
                unzip(path, true);
            }

            public void onNegative() {
                ScreenManager.popScreen();
                unzip(path, false);
            }
        });
    }

    private void unzip(String path, boolean preservePath) {
        UnzipProgressForm form = new UnzipProgressForm(task, path, preservePath);
        form.setListener(this);
        setBusy(true);
        ScreenManager.pushScreen(form);
    }

    private void showEntryInfo(ZipEntry ze) {
        String bytes = " " + AppResources.getString("bytes.label");
        // Percent of the size saved, rounded down: 10000 bytes stored in 30 give (10000 - 30) *
        // 100 / 10000 = 99. A size of 0 or an unknown -1 gives 0 instead of a division by zero.
        long ratio = ze.getSize() > 0 ? (ze.getSize() - ze.getCompressedSize()) * 100 / ze.getSize() : 0;
        Form info = new Form(AppResources.getString("fileinfo.label"));
        info.append(new StringItem(AppResources.getString("fullpath.label"), ze.getName()));
        info.append(new StringItem(AppResources.getString("compressed.size.label"), ze.getCompressedSize() + bytes));
        info.append(new StringItem(AppResources.getString("uncompressed.size.label"), ze.getSize() + bytes));
        info.append(new StringItem(AppResources.getString("compression.ratio.label"), ratio + " %"));
        info.append(new StringItem(AppResources.getString("last.modification.label"), new Date(ze.getTime()).toString()));
        // This Back reaches commandAction with the form as displayable, so it pops the form.
        info.addCommand(CommandFactory.createCommand("back.label", Command.BACK, 1, ' '));
        info.setCommandListener(this);
        ScreenManager.pushScreen(info);
    }
}
