package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * ZipUnpacker is responsible for unpacking one ZIP archive and for packing one file into a ZIP archive.
 * 
 */
public class ZipUnpacker extends AppBase implements Runnable {

	/** Logger instance for this class */
	private static Logger logger = Logger.getLogger(ZipUnpacker.class);
	private FileConnection connection = null;
	private int connectionMode = Connector.READ_WRITE;
	private String folder;
	private String fileName;
	private ZipItemReader zipReader;
	private UnzipProgressForm progressForm = null;
	private boolean cancelled = false;
	private boolean paused = false;
	private ZipItem currentEntry;
	private int entryIndex;
	private Vector entries;
	private boolean keepPaths = true;
	private String entryPrefix;
	/** Unzipper state **/
	private int state = 0;
	/** Names and urls used when zipping a single file **/
	private String tempUrl = null;
	private String tempName = null;
	private String targetUrl = null;
	private String targetName = null;
	private String zipUrl = null;
	private String zipName = null;

	public ZipUnpacker(String folder, String fileName) {
		this.folder = folder;
		this.fileName = fileName;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// Dispatches on the state set through setState: 1 extracts the next entry, 2 retries the
		// current entry after an overwrite confirmation, 3 resumes, 4 aborts, 5 packs a file, 6
		// packs over an existing zip. State 0 does nothing.
		if (state == 2) {
			retryEntry();
		} else if (state == 1) {
			extractNext();
		} else if (state == 3) {
			resumeExtract();
		} else if (state == 4) {
			abort();
		} else if (state == 5) {
			prepare();
		} else if (state == 6) {
			finishExtract();
		}
	}

	/**
	 * Prepare zip and temporary filenames
	 *
	 */
	public void prepare() {
		boolean fileExists;
		zipUrl = new StringBuffer().append(folder).append(fileName).toString();
		zipName = toZipName(fileName);

		targetName = new StringBuffer().append(PathNames.getZipPath()).append(zipName).toString();
		targetUrl = new StringBuffer().append("file:///").append(targetName).toString();

		tempName = new StringBuffer().append(PathNames.getZipPath()).append(zipName).append(".tmp").toString();
		tempUrl = new StringBuffer().append("file:///").append(tempName).toString();

		// Check if zip file already exists if so, show confirmation dialog for
		// overwrite
		fileExists = fileExists(targetUrl);
		if (fileExists) {
			// The state drops to 0 so that setState accepts the caller's answer; finishExtract
			// (state 6) does the packing once the overwrite is confirmed.
			state = 0;
			fireEvent(new ConfirmEvent(zipName, false));
		} else {
			extract(zipUrl, false);
		}
	}

	/**
	 * Build filename for zip file
	 * 
	 * @param name
	 * @return zip filename
	 */
	private String toZipName(String name) {
		String retVal = null;
		try {
			String before = null;
			// Only the last dot is replaced, so "a.b.txt" becomes "a.b.zip" and "readme" becomes
			// "readme.zip".
			int position = name.lastIndexOf('.');
			if (position != -1) {
				before = name.substring(0, position);
				retVal = new StringBuffer().append(before).append(".zip").toString();
			} else {
				retVal = new StringBuffer().append(name).append(".zip").toString();
			}
		} catch (Exception e) {
			// A name that throws here (for example null) falls back to the fixed archive name.
			retVal = PathNames.getZipArchiveName();
		}
		return retVal;
	}

	/**
	 * Pack the file again, replacing the existing zip file.
	 *
	 */
	public void finishExtract() {
		extract(zipUrl, true);
	}

	/**
	 * Packs the given file into the temporary zip file and renames it to the zip file name.
	 * 
	 * @param url source file url
	 * @param confirmed true when an existing zip file is to be replaced
	 */
	private void extract(String url, boolean confirmed) {
		int bufsize = 8 * 1024;
		byte[] buffer = new byte[bufsize];
		boolean exists;

		// The temporary file is emptied or created first, so a failed or cancelled pack never
		// touches the existing zip.
		exists = recreateFile(tempUrl);
		if (!exists) {
			fireEvent(new StringEvent(targetUrl));
			return;
		}

		InputStream in = null;
		DataOutputStream dout = null;
		FileConnection connection = null;
		FileConnection tempFile = null;
		try {
			connection = (FileConnection) Connector.open(url, this.connectionMode);

			long size = connection.fileSize();

			long lastModified = connection.lastModified();
			// The check compares against the uncompressed size. availableSize returns -1 when the
			// root is missing, and then this always reports out of space.
			if (availableSize() < size) {
				state = 0;
				fireEvent(new OutOfSpaceEvent());
				return;
			}

			dout = null;
			// Copy all data
			tempFile = (FileConnection) Connector.open(tempUrl, this.connectionMode);
			dout = tempFile.openDataOutputStream();

			ZipItemWriter ammOut = new ZipItemWriter(dout);
			// deflated, best compression
			ammOut.setMethod(8);
			ammOut.setLevel(9);

			in = connection.openDataInputStream();

			ZipItem entryToWrite = new ZipItem(fileName);
			entryToWrite.setSize(size);
			entryToWrite.setTime(lastModified);
			entryToWrite.setMethod(8);
			entryToWrite.setSize(size);

			CompressProgressEvent progress = new CompressProgressEvent(size);
			ammOut.putNextEntry(entryToWrite);

			int i = 0;
			while ((i = in.read(buffer, 0, bufsize)) != -1) {
				// Cancelling here deletes the partial temporary file and sends no event.
				if (this.isCancelled()) {
					in.close();
					// delete "tmp" file
					try {
						tempFile.delete();
					} catch (Exception ex) {
					}
					return;
				}

				// Send progress update
				if (progress.advance(i)) {
					fireEvent(progress);
				}
				ammOut.write(buffer, 0, i);
			}
			in.close();
			ammOut.finish();
			ammOut.close();
			// overwrite original zip file
			if (confirmed) {
				// The old zip is deleted only after the overwrite is confirmed. Otherwise the
				// rename fails if a target exists, and a StringEvent is sent.
				deleteFile(targetUrl);
			}
			// FileConnection.rename takes a bare name, so the file stays in the zip folder.
			tempFile.rename(zipName);

			fireEvent(new ZipCreatedEvent());
		} catch (Exception e) {
			fireEvent(new StringEvent(targetName));
		} finally {
			closeQuietly(tempFile);
			closeQuietly(connection);
		}
	}

	/**
	 * Call close on connection quietly swallowing any exception
	 * 
	 * @param fc file connection
	 */
	private void closeQuietly(FileConnection fc) {
		try {
			if (null != fc) {
				fc.close();
			}
		} catch (Exception e) {
			// ignore
		}
	}
	/**
	 * Remove given file
	 * 
	 * @param url file path
	 */
	private void deleteFile(String url) {
		FileConnection fc = null;
		try {
			fc = (FileConnection) Connector.open(url, this.connectionMode);
			if (fc.exists()) {
				fc.delete();
			}
		} catch (Exception e) {
		} finally {
			closeQuietly(fc);
		}
	}

	/**
	 * Create new file with given filename, when file already exists it tries to replace it
	 * 
	 * @param url
	 * @return true is file was created, otherwise false
	 */
	public boolean recreateFile(String url) {
		
		FileConnection fc = null;
		boolean retVal = false;
		try {
			fc = (FileConnection) Connector.open(url, this.connectionMode);
			if (!fc.exists()) {
				fc.create();
			} else {
				fc.delete();
				fc.create();
			}
			retVal = true;
		} catch (Exception e) {
			retVal = false;
		} finally {
			try {
				if (null != fc) {
					fc.close();
				}
			} catch (Exception e) {
			}
		}
		return retVal;
	}

	/** Begin unzipping archive
	 * @param prefix entry prefix
	 * @param recreate whether directories are recreated
	 */
	public void begin(String prefix, boolean recreate) {
		boolean prepared;
		this.entryPrefix = prefix;
		this.keepPaths = recreate;

		// The required size counts only file entries whose names start with the prefix. An empty
		// prefix counts the whole archive.
		prepared = hasEnoughSpace(prefix);
		if (prepared) {
			// Open archive reader
			if (null == zipReader) {
				String zipFileName = new StringBuffer().append(folder).append(fileName).toString();
				ZipFileSource zipSource = openReader();
				zipReader = new ZipItemReader(zipSource);
				entryIndex = 0;
				state = 1;
				extractNext();
			}
		} else {
			state = 0;
			fireEvent(new OutOfSpaceEvent());
		}
	}

	private boolean hasEnoughSpace(String prefix) {
		boolean retVal;
		try {
			long unzippedSize = 0;
			getEntries();
			Enumeration enumer = entries.elements();
			while (enumer.hasMoreElements()) {
				ZipItem entry = (ZipItem) enumer.nextElement();
				if (entry.getName().startsWith(prefix)) {
					unzippedSize += entry.getSize();
				}
			}
			// The comparison is strict, so free space equal to the needed size still counts as too
			// little.
			retVal = this.availableSize() > unzippedSize ? true : false;
		} catch (Exception e) {
			retVal = false;
		}
		return retVal;
	}
	/**
	 * Get available space on the root
	 * 
	 * @return size in bytes, or -1 when not available
	 */
	public long availableSize() {
		try {
			connection = (FileConnection) Connector.open(Environment.getRootUrl());

			if (!connection.exists()) {
				return -1;
			}
			return connection.availableSize();
		} catch (Exception e) {
			return -1;
		} finally {
			closeQuietly(connection);
		}
	}
	/** Close archive reader stream
	 */
	private void stopReader() {
		// State 4 is terminal: setState never changes it again, so this unpacker cannot be
		// restarted.
		state = 4;
		try {
			if (zipReader != null) {
				zipReader.close();
				zipReader = null;
			}
		} catch (IOException e) {
		}
	}

	/** Open new zip archive input stream
	 *
	 * @return new stream reference on zip file
	 */
	private ZipFileSource openReader() {
		String zipFileName = new StringBuffer().append(folder).append(fileName).toString();
		ZipFileSource zipSource = null;
		int i = 0;
		try {
			zipSource = new ZipFileSource(zipFileName);
		} catch (Exception exe) {
		}
		return zipSource;
	}

	/** Try to extract one entry
	 * @param entry
	 * @throws IOException
	 */
	public void extractEntry(ZipItem entry) throws IOException {
		long size = -1;

		String fileProtocol = "file:///";
		FileConnection fc = null;
		OutputStream out = null;
		String entryName = entry.getName();
		// With keepPaths false, directories are flattened and only the part after the last '/' is
		// kept ("a/b/c.txt" becomes "c.txt").
		if (!keepPaths) {
			int posSlash = entryName.lastIndexOf('/');
			if (posSlash != -1) {
				entryName = entryName.substring(posSlash + 1);
			}
		}
		// Entry names containing a ".." segment are rejected before any file is opened.
		if (!isWithinUnzipFolder(entryName)) {
			throw new IOException(new StringBuffer().append("Invalid entry name: ").append(entry.getName()).toString());
		}

		size = entry.getSize();
		// Local headers may report -1; the size from the central directory is then used for
		// progress.
		if (size == -1) {
			// read size from central directory table
			currentEntry = this.findEntry(entry.getName());
			if (currentEntry != null) {
				size = currentEntry.getSize();
			}
		}

		String fname = new StringBuffer().append(fileProtocol).append(PathNames.getUnzipPath()).append(entryName).toString();

		try {
			this.connection = (FileConnection) Connector.open(fname, this.connectionMode);

			// A name ending in '/' only creates the directory and writes no data.
			if (!this.connection.exists()) {
				// no output stream needs to be imposed for directory
				if (!fname.endsWith("/")) {
					this.connection.create();
				} else {
					connection.mkdir();
					return;
				}
			} else {
				// create tmp file, when file already exists
				closeQuietly(this.connection);
				this.connection = (FileConnection) Connector.open(new StringBuffer().append(fname).append(".tmp").toString(), this.connectionMode);
				this.connection.create();
			}

			out = this.connection.openDataOutputStream();
		} catch (Exception e) {
			throw new IllegalStateException(new StringBuffer().append("Unable to open file connection (url=").append(fname).append("), appender cannot be initialized.")
					.toString());
		}

		try {
			// Progress over the entry size
			ProgressEvent progress = new ProgressEvent(size);

			// Read and send out the data
			int i = 0;
			int bufsize = 1024;
			byte[] buffer = new byte[bufsize];
			while (-1 != (i = zipReader.read(buffer, 0, bufsize))) {
				if (this.isCancelled()) {
					// delete file
					out.close();
					this.connection.delete();
					this.stopReader();
					return;
				}

				if (progress.advance(i)) {
					fireEvent(progress);
				}
				out.write(buffer, 0, i);
			}

			out.close();
			out = null;
			zipReader.closeEntry();

			FileConnection tmpFile = (FileConnection) Connector.open(new StringBuffer().append(fname).append(".tmp").toString(), this.connectionMode);
			if (tmpFile.exists()) {
				FileConnection targetFile = (FileConnection) Connector.open(fname, this.connectionMode);
				targetFile.delete();
				closeQuietly(targetFile);
				// rename takes a bare name, so only the last path segment is passed.
				int posSlash = entryName.lastIndexOf('/');
				String alen = entryName;
				if (posSlash != -1) {
					alen = entryName.substring(posSlash + 1);
				}
				tmpFile.rename(alen);
			}
			closeQuietly(tmpFile);
			// State 0 lets the UI's next setState call take effect.
			state = 0;
			fireEvent(new StartEvent());
		} catch (Exception e) {
			// A read or write error leaves a partly written file: it is closed and removed.
			if (out != null) {
				try {
					out.close();
					this.connection.delete();
				} catch (Exception de) {
				}
			}
			fireEvent(new ExtractErrorEvent("?"));
		} finally {
			closeQuietly(this.connection);
		}
	}

	/**
	 * Check if file with given url exists
	 * 
	 * @param fname file url
	 * @return true if exists, otherwise false
	 */
	public boolean fileExists(String fname) {
		try {
			this.connection = (FileConnection) Connector.open(fname, this.connectionMode);
			if (!this.connection.exists()) {
				return false;
			}
		} catch (Exception e) {
			throw new IllegalStateException(new StringBuffer().append("fileExist: Unable to open connection (filename=").append(fname).append("),").toString());
		} finally {
			closeQuietly(this.connection);
		}
		return true;
	}

	/**
	 * Returns number of entries from given folder
	 * 
	 * @param path root folder
	 * @return number of entries
	 */
	public int countEntries(String path) {
		int countEntries = 0;
		ZipItemReader tempReader = null;
		try {
			ZipFileSource zipSource = openReader();
			tempReader = new ZipItemReader(zipSource);
			ZipItem entry = null;
			if (path == "") {
				while(null != (entry = tempReader.getNextEntry())) {
					// This condition reduces to isDirectory(), so an empty path counts every file
					// entry.
					if (entry.getName().endsWith("/") && entry.isDirectory() || entry.isDirectory()) {
						continue;
					} else if (!entry.isDirectory()) {
						countEntries++;
					}
				}
			} else {
				while(null != (entry = tempReader.getNextEntry())) {
					if (entry.getName().endsWith("/") && entry.isDirectory()) { 
						continue;
					} else if (!entry.isDirectory() && entry.getName().startsWith(path)) {
						countEntries++;
					}
				}				
			}
		} catch (Exception ex) {
		} finally {
			try {
				tempReader.close();
			} catch (Exception ex) {
			}
		}
		return countEntries;
	}

	/** Return list of zip entries. The entries are loaded if necessary from the source.
	 * @return list of zip entries
	 */
	public Vector getEntries() {
		if (this.entries == null) {
			this.loadEntries();
		}
		return this.entries;
	}

	public boolean isCancelled() {
		return this.cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	private String buildOutputUrl(String entryName) {
		String unzipName = entryName;
		if (!keepPaths) {
			int posSlash = entryName.lastIndexOf('/');
			if (posSlash != -1) {
				unzipName = entryName.substring(posSlash + 1);
			}
		}
		if (!isWithinUnzipFolder(unzipName)) {
			throw new IllegalArgumentException(new StringBuffer().append("Invalid entry name: ").append(entryName).toString());
		}
		StringBuffer sb = new StringBuffer("file:///");
		sb.append(PathNames.getUnzipPath());
		sb.append(unzipName);
		return sb.toString();
	}

	/**
	 * Check that a relative entry name has no parent directory segments,
	 * so that it resolves inside the unzip folder
	 * 
	 * @param name relative entry name
	 * @return true if the name stays inside the unzip folder
	 */
	private static boolean isWithinUnzipFolder(String name) {
		// Backslashes count as separators too, so "a\..\b" is also rejected. Empty segments are
		// allowed; only an exact ".." segment fails.
		String path = name.replace('\\', '/');
		int len = path.length();
		int start = 0;
		while (start <= len) {
			int end = path.indexOf('/', start);
			if (end == -1) {
				end = len;
			}
			if (path.substring(start, end).equals("..")) {
				return false;
			}
			start = end + 1;
		}
		return true;
	}

	/** Abort method - stop extraction process
	 */
	public void abort() {
		this.stopReader();
	}

	/** Resume extraction
	 */
	public void resumeExtract() {
		this.extractNext();
	}

	/** Extract next non-directory entry
	 */
	public void extractNext() {
		AppBaseProgress progress = new AppBaseProgress();
		boolean containsDirs = false;
		try {
			// A prefix ending in '/' or an empty prefix selects a whole subtree by startsWith. Any
			// other prefix selects exactly one entry by equality.
			containsDirs = (!entryPrefix.endsWith("/") && !entryPrefix.equals("")) ? false : true;
			try {
				if (zipReader == null) {
				}

				// entryIndex counts every entry read, including skipped ones, and is reported as
				// progress.
				while ((currentEntry = zipReader.getNextEntry()) != null) {
					entryIndex++;
					if (containsDirs ? currentEntry.getName().startsWith(this.entryPrefix) : currentEntry.getName().equals(this.entryPrefix)) {
						break;
					}
				}
			} catch (Exception e) {
				// A damaged header is reported as an error below, not as the end of the archive.
				currentEntry = null;
				throw e;
			}

			// There are no other non-folder entries in this archive
			if (currentEntry == null) {
				fireEvent(new FinishedEvent());
				this.stopReader();
				return;
			}

			if (!isCancelled()) {
				if (currentEntry.isDirectory()) {
					// Try reading next entry in the stream
					resumeExtract();
					return;
				}

				// Send progress data
				progress.setIndex(entryIndex);
				fireEvent(progress);

				// An existing output file pauses extraction in state 0 until the UI answers with
				// retry (2) or abort (4).
				if (fileExists(this.buildOutputUrl(currentEntry.getName()))) {
					state = 0;
					fireEvent(new ConfirmEvent(currentEntry.getName(), currentEntry.isDirectory()));
				} else {
					extractEntry(currentEntry);
				}
			} else {
				this.stopReader();
			}
		} catch (Exception e) {
			String entryName = (currentEntry != null) ? currentEntry.getName() : "?";
			fireEvent(new ExtractErrorEvent(entryName));
		}
	}

	/** Retry current entry
	 */
	public void retryEntry() {
		try {
			extractEntry(currentEntry);
			if (isCancelled()) {
				this.stopReader();
			}
		} catch (Exception e) {
			String entryName = (currentEntry != null) ? currentEntry.getName() : "?";
			fireEvent(new ExtractErrorEvent(entryName));
		}
	}

	/**
	 * Process all entries for whole zip file and prepare Entry list for given zip file
	 *
	 */
	private void loadEntries() {
		if (entries != null) {
			return;
		}

		// Getting list of entry objects
		entries = new Vector();

		// Open archive reader
		String name = new StringBuffer().append(folder).append(fileName).toString();

		ZipFileSource source = null;
		try {
			source = new ZipFileSource(name);
		} catch (Exception exe) {
		}

		ZipItemReader reader = null;
		try {
			reader = new ZipItemReader(source);
		} catch (Exception exe) {
		}

		try {
			ZipItem entry = null;
			// Only file entries are cached. Cancelling leaves entries null so the list is loaded
			// again on the next call.
			while ((entry = reader.getNextEntry()) != null) {
				if (isCancelled()) {
					entries = null;
					 return;
				}
				// Add only file entries
				if (!entry.isDirectory()) {
					entries.addElement(entry);
				}
				// Call the method to enable next entry retrieval
				reader.closeEntry();
			}
		} catch (Exception e) {
			fireEvent(new ExtractErrorEvent("?"));
		} finally {
			try {
				reader.close();
			} catch (Exception ex) {
			}
		}
	}

	/** Find zip entry for a given index
	 * @param index entry index
	 * @return entry or null
	 */
	public ZipItem getEntry(int index) {
		if (entries == null) {
			loadEntries();
		}
		return ((ZipItem) entries.elementAt(index));
	}

	/** Check whether this zip file contains any directory entries
	 * @return true if contains directory istries
	 */
	public boolean hasDirectories() {
		if (entries == null) {
			this.loadEntries();
		}
		int entriesCount = entries.size();
		for (int i = 0; i < entriesCount; i++) {
			ZipItem entry = (ZipItem) entries.elementAt(i);
			if (entry.getName().indexOf("/") != -1) {
				return true;
			}
		}
		return false;
	}

	/** Try to find a zip entry of given name
	 * @param entryName entry name
	 * @return zip entry or null
	 */
	public ZipItem findEntry(String entryName) {
		if (entries == null) {
			this.loadEntries();
		}
		int entriesCount = entries.size();
		for (int i = 0; i < entriesCount; i++) {
			ZipItem entry = (ZipItem) entries.elementAt(i);
			if (entry.getName().equals(entryName)) {
				return entry;
			}
		}
		return null;
	}

	/** Returns names of all entries with the given prefix at the next directory level
	 * @param prefix  prefix of the selected filesystem entry
	 * @return list of object having the given prefix with the next level of trim of the prefix
	 */
	public String[] listEntries(String prefix) {
		if (prefix == null) {
			throw new NullPointerException("To return entry names path is required!");
		}
		if (entries == null) {
			this.loadEntries();
		}
		String name;
		int prefixLength = prefix.length();
		Enumeration enumer = entries.elements();
		Vector listed = new Vector();
		while (enumer.hasMoreElements()) {
			ZipItem entry = (ZipItem) enumer.nextElement();
			name = entry.getName();
			if (name.startsWith(prefix)) {
				// Trim the prefix
				int posSlash = name.indexOf("/", prefixLength + 1);
				if (posSlash == -1) {

					name = name.substring(prefixLength);
					if (name.length() != 0) {
						listed.addElement(name);
					}
				} else {
					// Deeper entries collapse to their first subdirectory, which keeps the
					// trailing '/', for example "sub/".
					name = name.substring(0, posSlash + 1);
					name = name.substring(prefixLength);
					// Avoid duplicates
					if (!listed.contains(name)) {
						listed.addElement(name);
					}
				}
			}
		}

		String[] result = new String[listed.size()];
		listed.copyInto(result);
		return result;
	}

	public String getFileName() {
		return fileName;
	}

	public void setState(int state) {
		// A change is accepted only while idle (0) or to abort (4). Once the state is 4, no change
		// is accepted.
		if ((this.state != 4) && ((this.state == 0) || (state == 4))) {
			this.state = state;
		}
	}
}
