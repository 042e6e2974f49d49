/*
 * Shows a form with a file's or folder's name, path, last-modified time and, for files only, size
 * in bytes. These are read once through a FileConnection while the object is being constructed. If
 * reading fails, a not-available line is added after any rows already shown. Any command pops this
 * form off the ScreenManager stack.
 */
package unnamed;

import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

/***
 * Displays information about particular file or directory
 */
public class FileInfoForm extends Form implements CommandListener {

	private Logger log = Logger.getLogger(FileInfoForm.class);
	private Image image = AppResources.zipIcon;

	private static Command okCommand = CommandFactory.createCommand(
			"ok.label", Command.OK, 10, ' ');
	private String fileName;
	private String lastModified;
	private String path;
	private String size;
	private String url;
	/**
	 * The constructor runs loadFileInfo, so changing this afterwards has no effect on what is
	 * shown.
	 */
	public int mode = Connector.READ;

	private static final String labelFileName = AppResources.getString("filename.label");
	private static final String labelFileSize = AppResources.getString("filesize.label");
	private static final String labelPath = AppResources.getString("path.label");
	private static final String labelLastModified = AppResources.getString("lastmodified.label");
	private static final String labelBytes = AppResources.getString("bytes.label");

	/** Creates a new instance of file info screen
	 *
	 * @param title
	 * @param urlToOpen
	 */
	public FileInfoForm(String title, String urlToOpen) {
		super(title);
		this.url = urlToOpen;
		CommandFactory.setTitleImage(this, image);
		addCommand(okCommand);
		setCommandListener(this);
		// Must run after url is set, because loadFileInfo opens exactly that url.
		loadFileInfo();
	}

	/***
	 * Loads file information by url
	 */
	private void loadFileInfo() {
		FileConnection fc = null;
		try {
			fc = (FileConnection) Connector.open(url, mode);
			if (fc.exists()) {
				addSpacer();
				fileName = fc.getName();
				append(new StringItem(labelFileName, fileName));
				addSpacer();
				path = fc.getPath();
				append(new StringItem(labelPath, path));
				addSpacer();
				// For a Date string shaped "Www Mmm dd hh:mm:ss zzz yyyy", date takes the first 11
				// characters and time takes characters 11 to 19. The year from the last four
				// characters is then appended to date, giving "Www Mmm dd yyyy,hh:mm:ss ". A
				// shorter string throws, and the catch handles it.
				lastModified = new Date(fc.lastModified()).toString();
				String date = lastModified.substring(0, 11);
				String time = lastModified.substring(11, 20);
				int length = lastModified.length();
				String year = lastModified.substring(length - 4, length);
				date += year;
				date += ",";
				String formatted = date + time;

				append(new StringItem(labelLastModified, formatted));
				addSpacer();
				// Directories get no size row.
				if (!fc.isDirectory()) {
					size = new Long(fc.fileSize()).toString();
					append(new StringItem(labelFileSize, size + " " + labelBytes));
				}
			}
		} catch (Throwable e) {
			// Throwable is caught, so any failure, including one in the date slicing, adds this
			// line after the rows already appended.
			append(new StringItem(null, AppResources.getString("not.available.label")));
		} finally {
			if (fc != null) {
				try {
					fc.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public void commandAction(Command c, Displayable d) {
		ScreenManager.popScreen();
	}

	/***
	 * Adds spacer to this form
	 */
	private void addSpacer() {
		// The spacer spans the form's width and is 3 pixels high.
		final Spacer spacer = new Spacer(getWidth(), 3);
		append(spacer);
	}
}
