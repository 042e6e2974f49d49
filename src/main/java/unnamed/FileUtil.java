package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/***
 * Utility file util class
 */
public class FileUtil {

	private static Logger log = Logger.getLogger(FileUtil.class);

	/***
	 * Deletes file or empty directory
	 *
	 * @param url
	 *            filename to delete
	 * @return <code>true</code> if delete was successfull
	 */
	public static boolean deleteFile(String url) {
		FileConnection fileConn = null;
		// The result is true when nothing exists at url. A non-empty directory is left in place
		// and gives false.
		boolean result = true;
		try {
			fileConn = (FileConnection) Connector.open(url,
					Connector.READ_WRITE);
			if (fileConn.exists()) {
				boolean okToDelete = true;
				if (fileConn.isDirectory()) {
					final Enumeration files = fileConn.list();
					// A null listing counts as an empty directory.
					if ((files != null) && (files.hasMoreElements())) {
						okToDelete = false;
						result = false;
					}
				}
				if (okToDelete) {
					fileConn.delete();
					result = true;
				}
			}
		} catch (Exception e) {
			log.debug("Unable to delete file : " + url);
			result = false;
		} finally {
			try {
				if (fileConn != null) {
					fileConn.close();
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/***
	 * Checks if file or directory at that URL exists
	 *
	 * @param filePath
	 * @return 14 if file doesn't exist; 12 if exception occured;
	 *         11 if it is a directory that is not empty;
	 *         10 if it is a file or an empty directory.
	 */
	public static int checkFileStatus(String filePath) {
		FileConnection fileConn = null;
		try {
			fileConn = (FileConnection) Connector.open(filePath,
					Connector.READ_WRITE);
			if (fileConn.exists()) {
				if (fileConn.isDirectory()) {
					final Enumeration files = fileConn.list();
					if ((files == null) || (!files.hasMoreElements()))
						return 10;
					else
						return 11;
				}
				return 10;
			} else {
				return 14;
			}
		} catch (Exception e) {
			return 12;
		} finally {
			try {
				if (fileConn != null) {
					fileConn.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/***
	 * Creates folder at specified URL
	 *
	 * @param url
	 *            url of the folder to create
	 * @throws IOException
	 */
	public static void createFolder(String url) throws IOException {

		if ((url == null) || (!url.endsWith("/"))
				|| (!url.startsWith("file:///"))) {
			throw new IllegalArgumentException("Wrong folder url: " + url);
		}
		FileConnection fc = null;
		String path = null;

		fc = (FileConnection) Connector.open(url, Connector.READ);
		// An existing folder returns at once without checking its parents.
		if (fc.exists()) {
			closeQuietly(fc);
			return;
		} else {
			closeQuietly(fc);
		}
		int index = "file:///".length();
		while (true) {
			index = url.indexOf('/', index + 1);
			if (index != -1) {
				path = url.substring(0, index + 1);
				fc = (FileConnection) Connector.open(path, Connector.READ_WRITE);
				try {
					if (!fc.exists()) {
						fc.mkdir();
					}
				} finally {
					closeQuietly(fc);
				}
			} else {
				break;
			}
		}
	}

	/***
	 * Opens existing file or creates if not exist
	 *
	 * @param url
	 * @return File Connection
	 * @throws IOException
	 */
	public static FileConnection openOrCreateFile(String url)
			throws IOException {
		if (url == null) {
			throw new IllegalArgumentException("Wrong url specified. url=" + url);
		}
		// A trailing slash is treated as a folder, and its connection is returned.
		if (url.endsWith("/")) {
			createFolder(url);
			return (FileConnection) Connector.open(url, Connector.READ_WRITE);
		}
		final int slashIdx = url.lastIndexOf('/');
		// A url without '/' gives an empty filePath, and createFolder rejects it.
		String filePath = url.substring(0, slashIdx + 1);
		// create folder if not exist
		createFolder(filePath);
		// creating file
		FileConnection fc = (FileConnection) Connector.open(url,
				Connector.READ_WRITE);
		try {
			if (!fc.exists()) {
				fc.create();
			}
		} catch (Exception e) {
			// The connection is closed before the failure goes to the caller.
			closeQuietly(fc);
			throw e;
		}
		// The caller owns the returned connection and must close it.
		return fc;
	}

	private static void closeQuietly(Connection fc) {
		if (fc == null)
			return;
		try {
			fc.close();
		} catch (Exception ignored) {
		}
	}
}
