package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * This class extracts ZIP archives and zips single files.
 */
public class ZipExtractTask extends EventDispatcher implements Runnable {
	
	private static Logger logger = Logger.getLogger(ZipExtractTask.class);

	private int openMode = Connector.READ_WRITE;
	
	private String basePath;
	private String fileName;
	private ZipReader reader;	
	
	private Cache cache = null; 
			
	private boolean cancelled = false;
	private boolean started = false;
	private ZipEntry currentEntry;
	private int entryIndex;
	private Vector entries;
	private boolean preservePath = true;
	
	private String targetPath;
	private int state = 0;
	
	private String fileUrl = null;
	private String fullPath = null;
	private String sourcePath = null;
	private String zipName = null;
	
	/**
	 * Creates a ZipExtractTask object for the given file and base path.
	 * 
	 * @param basePath
	 *            the base path.
	 * @param fileName
	 *            the archive file name.
	 */
	public ZipExtractTask(String basePath, String fileName) {
		this.basePath = basePath;
		this.fileName = fileName;
	}
	
	/**
	 * Dispatches on state. State 0 or any unknown value does nothing.
	 */
	public void run() {
		// states: 0 idle, 1 next entry, 2 retry entry, 3 skip,
		// 4 cancel, 5 zip file, 6 overwrite zip
		if (state == 2) {
			retryEntry();
		} else if (state == 1) {
			processNext();
		} else if (state == 3) {
			skipEntry();		
		} else if (state == 4) {		
			cancel();
		} else if (state == 5) {		
			zipFile();
		} else if (state == 6) {		
			overwriteZip();
		}		
	}
		
	public void zipFile() {
		this.sourcePath = basePath+fileName;
		zipName = zipNameFor(fileName);
		fullPath=Paths.getZipDir()+zipName;
		fileUrl = "file:///"+fullPath;	
		// fileExists() throws IllegalStateException when the URL can't be opened; it does not
		// return false.
		if (fileExists(fileUrl)) {			
			state = 0;
			this.fireEvent(new ConfirmEvent(zipName, false));
		}  else {			
			copyZip(sourcePath, false);
		}		
	}
	
	private String zipNameFor(String archiveName) {
		String res = null;
		try {
			// Replaces the last extension with ".zip": "a.rar" gives "a.zip", and "a" gives
			// "a.zip".
			int idx = archiveName.lastIndexOf('.');
			String nameWithoutExt;
			if (idx!=-1) {
				nameWithoutExt = archiveName.substring(0, idx);
				res = nameWithoutExt+".zip";
			} else {				
				res = archiveName + ".zip";
			}
		} catch (Exception e) {
			res = Paths.getArchiveName();
		}
		return res;
		
	}
	
	public void overwriteZip() {
	    copyZip(sourcePath, true);
	}
	
	private void copyZip(String sourcePath, boolean deleteZip) {		
		final int SIZE = 8192; // chunk size constant
		byte[] buf = new byte[SIZE]; 
		
		// The temporary name comes from the current time in milliseconds, inside the zip
		// directory.
		String tmpUrl = "file:///"+Paths.getZipDir()+System.currentTimeMillis() + ".tmp";
		FileConnection sourceConn = null;
		FileConnection tmpConn = null;
		DataOutputStream tmpOut = null;
		InputStream sourceIn=null;
		try {
		    sourceConn = (FileConnection) Connector.open(sourcePath, Connector.READ);
		    long sourceSize = sourceConn.fileSize();
		    long sourceTime = sourceConn.lastModified();
		    // availableSpace() returns -1 on failure, so any non-empty source then fires
		    // SpaceEvent.
		    if (availableSpace() < sourceSize) {
				state = 0;
				this.fireEvent(new SpaceEvent());
				return;
			    }
		    // The temporary file is made only once the space is known to suffice.
		    tmpConn = FileUtil.openOrCreateFile(tmpUrl);
		    tmpOut = tmpConn.openDataOutputStream();
		    ZipOutput zos = new ZipOutput(tmpOut);
		    zos.setMethod(8); // deflated
			zos.setLevel(9); // best compression
			
			sourceIn = sourceConn.openDataInputStream();
			ZipEntry ze = new ZipEntry (fileName);
			ze.setSize(sourceSize);
			ze.setTime(sourceTime);
			ze.setMethod(8);
			ProgressEvent counter = new ProgressEvent(sourceSize);
			zos.putNextEntry(ze);
			int r = 0;
			while ((r = sourceIn.read(buf, 0, SIZE)) != -1) {
				// On cancel the temporary file is deleted and no event is fired.
				if (isCancelled()) {
				    	sourceIn.close();
					sourceIn = null;
					try {
						tmpConn.delete();
					} catch (Exception e) {
						// do nothing
					}
					return;
				}
				if (counter.advance(r)) {
					this.fireEvent(counter);			
				}				
				zos.write(buf, 0, r);
			}
			sourceIn.close();
			sourceIn = null;
			zos.closeEntry();
			zos.close();
			// The existing file at fileUrl is removed first, so the rename below has a free name.
			if (deleteZip) {
				deleteFile(fileUrl);
			}
			// Only now does the compressed copy take the final name, in the same directory.
			tmpConn.rename(zipName);
			this.fireEvent(new DoneEvent());
		} catch (Exception e) {			
			// Any failure, including a failed rename, reports the target path.
			this.fireEvent(new MessageEvent(fullPath));			
		} finally {
			// Streams hold their connections open, so they are closed first.
			try {
				if (sourceIn != null) sourceIn.close();
				if (tmpOut != null) tmpOut.close();
			} catch (IOException e) {
			}
			closeQuietly(tmpConn);
			closeQuietly(sourceConn);
		}
	}
	
	
	private void deleteFile(String fullUrl) {
		FileConnection fc = null;
		try {
			fc = (FileConnection) Connector.open(fullUrl, openMode);
			if (fc.exists()) {
				fc.delete();
			}
		} catch (Exception e) {
		} finally {
			closeQuietly(fc);			
		}
	}

	/**
	 * Sets the target path and starts extracting ZIP file.
	 */
	public void start(String targetPath, boolean preservePath) {
		this.targetPath = targetPath;
		this.preservePath = preservePath;
			if (hasEnoughSpace(targetPath)) {	
				if (reader == null) {
					ResourceInputStream in = openZipStream();
					// The reader is created only once. A later start() with a live reader just
					// updates targetPath and preservePath.
					reader = new ZipReader(in);									
					entryIndex = 0;
					state = 1;
					processNext();
				}
			} else {
				state = 0;
				this.fireEvent(new SpaceEvent());
			}
	}

	private boolean hasEnoughSpace(String targetPath) {
		long requiredSpace = 0;
		try {
			getEntries();		
			Enumeration en = entries.elements();		
			while (en.hasMoreElements()) {
				ZipEntry ze = (ZipEntry) en.nextElement();
				if (ze.getName().startsWith(targetPath)) {
					requiredSpace += ze.getSize();
				}
			}
			// Only entries whose names start with targetPath count, and "" counts all. Space must
			// strictly exceed the sum.
			if (requiredSpace < availableSpace()) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public long availableSpace() {
		FileConnection fc = null;
		// Stays -1 when the root is missing or can't be opened.
		long res = -1;
		try {
		    fc = (FileConnection) Connector.open(Paths.getRootUrl());
		    if (fc.exists()) {
			res = fc.availableSize();
		    }
		} catch (Exception e) {
		    return res;
		} finally {
			closeQuietly(fc);
			fc = null;
		}
		return res;
	}

	/**
	 * Stops extracting the current file.
	 */
	private void stop() { 
	    // State 4 is final: setState() never changes it again.
	    state = 4;
		try {
			if (reader != null) {				
				reader.close();
				reader = null;				
			}			
		} catch (IOException e) {
			// ignore error
		}
	}
	

	/**
	 * Opens a stream over the archive file, or returns null if it can't be
	 * opened.
	 */
	private ResourceInputStream openZipStream() {
		
		String filename = basePath + fileName; 
		ResourceInputStream rs = null;	
		
		try {
		    rs = new ResourceInputStream(filename);
		    
		} catch (Exception e) {
		}
		return rs;
	}


	/**
	 * Extracts the given ZIP entry to the output stream.
	 * 
	 * @param ze
	 *            the ZIP entry.
	 */
	public void extractEntry(ZipEntry ze) throws IOException {

		String protocol = "file:///";
		DataOutputStream out = null;
		
		
		String entryName = ze.getName();
		
		// Without preservePath, the directory part is dropped and the file lands directly in the
		// unzip directory.
		if (! preservePath) {			
			int idx = entryName.lastIndexOf('/');
			if (idx!=-1) {
				entryName = entryName.substring(idx+1);
			}
		}
		
		// Checked after stripping, so a ".." in a dropped directory part is not seen.
		if (hasParentSegment(entryName)) {
			throw new IOException("Invalid entry name: " + ze.getName());
		}
				
		long fileSize = ze.getSize();
		// A size of -1 is looked up in the loaded entry list. If the name is not found it stays
		// -1.
		if (fileSize == -1) {
			// File size is not known at this stage
			// since it's calculated from corresponding directory entry 
			currentEntry = findEntry(ze.getName());
			if (currentEntry != null) {
				fileSize = currentEntry.getSize();
			}			
		}	
		String fullPath = protocol+Paths.getUnzipDir()+entryName;
		FileConnection fi = null;
		boolean replacing = false;
		try {
			if (! fileExists(fullPath)) {							
				fi = FileUtil.openOrCreateFile(fullPath);				
			} else {
				// write to a temporary file that replaces the existing one below
				replacing = true;
				// An existing target is not touched until the new data is fully written to
				// "<name>.tmp".
				fi = (FileConnection) Connector.open(fullPath+".tmp", openMode);				
				fi.create();
			}			
			out = fi.openDataOutputStream();
		} catch (Exception e) {
			throw new IllegalStateException("Unable to open file connection. url="+fullPath);
		}
					
		try {			
			ProgressEvent tracker = new ProgressEvent(fileSize);
			byte[] buf = new byte[1024];
			int r = 0;
			while (-1 != (r = reader.read(buf, 0, buf.length))) {
				// A cancel mid-entry removes the partial file and stops the task.
				if (isCancelled()) {	
					// close out and remove the partly written file
					out.close();
					fi.delete();
					closeQuietly(fi);
					stop();
					return;
				}
								
				if (tracker.advance(r)) {
					this.fireEvent(tracker);			
				}
				out.write(buf, 0, r);			
			}				
			out.close();
			out = null;
			reader.closeEntry();
			
			if (replacing) {
			    // first delete existing file
			    deleteFile(fullPath);			    
			    // rename() takes a bare name, so any directory part is removed here too.
			    int idx = entryName.lastIndexOf('/');
			    if (idx!=-1) {
			    	entryName = entryName.substring(idx+1);
			    }
			    fi.rename(entryName);
			}
			// Back to idle, so setState() accepts the next request.
			state = 0;
			this.fireEvent(new RetryEvent());
		} catch (Exception e) {			
			// A read or write error leaves a partly written file: it is closed and removed.
			if (out != null) {
				try {
					out.close();
					fi.delete();
				} catch (Exception de) {
				}
			}
			this.fireEvent(new MessageEvent("?"));			
		} finally {
			closeQuietly(fi);
		}			
	}

	/**
	 * Returns whether the given entry name has a ".." path segment.
	 */
	private static boolean hasParentSegment(String name) {
		String n = name.replace('\\', '/');
		int start = 0;
		// Looping while start <= length also checks an empty trailing segment. The loop ends at
		// start = length + 1. "a/../b" and "a\\..\\b" match, "..a" does not.
		while (start <= n.length()) {
			int end = n.indexOf('/', start);
			if (end == -1) {
				end = n.length();
			}
			if (n.substring(start, end).equals("..")) {
				return true;
			}
			start = end + 1;
		}
		return false;
	}

	/**
	 * Returns whether a file exists at the given URL.
	 */
	public boolean fileExists(String fullPath) {
		FileConnection fc = null;
		boolean r = false;
		try {
			fc = (FileConnection) Connector.open(fullPath, Connector.READ);
			if (fc.exists()) {
				r = true;
			} 
		} catch (Exception e) {
			throw new IllegalStateException("fileExist: Unable to open connection"+" (filename="+fullPath+"),");			
		} finally {
			closeQuietly(fc);
		}
		return r;
	}

	public int countEntries (String path) {
		int res = 0;
		ZipReader reader = null;
		try {
			ResourceInputStream in = openZipStream();
			reader = new ZipReader(in);
			ZipEntry ze = null;
			// Directory entries are never counted. An empty path counts every file. On an
			// exception the partial count is returned.
			if ("".equals(path)) {
				while ((ze = reader.getNextEntry()) != null) {
					if (ze.getName().endsWith("/") && ze.isDirectory()){
						continue;
					}
					if (!ze.isDirectory()) {
						res++;
					}
				}
			} else {
				while ((ze = reader.getNextEntry()) != null) {
					if (ze.getName().endsWith("/") && ze.isDirectory()){
						continue;
					}
					if (!ze.isDirectory() && ze.getName().startsWith(path)) {
						res++;
					}
				}
			}
		} catch (Exception e) {
		} finally {
			try {
				reader.close();
			} catch (Exception e) {
			}
		}
		return res;
	}

	/**
	 * Retrieve all entries from a ZIP archive excluding directories
	 */
	public Vector getEntries() {
		if (entries == null) {						
			loadEntries();
		}
		return entries;
	}

	/**
	 * Returns whether the extracting task is canceled.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Sets whether the extracting task is canceled.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	
	private String buildUrl (String name) {	
		String proto = "file:///";
		
		String fileName = name;
		
		if (! preservePath) {			
			int idx = fileName.lastIndexOf('/');
			if (idx!=-1) {
				fileName = fileName.substring(idx+1);
			}
		}
		
		StringBuffer res = new StringBuffer();
		res.append(proto);
		res.append(Paths.getUnzipDir());
		res.append(fileName);
		return res.toString();
	}

	public void cancel() {		    
		this.stop();		
	}
	
	public void skipEntry() {  
		this.processNext();
	}

	/**
	 * Continues with extracting ZIP file.
	 */
	public void processNext() {
	
		CountEvent ce = new CountEvent();
		try {			
			boolean byPrefix = false;
			// A targetPath of "" or one ending in "/" selects entries by prefix. Otherwise it must
			// equal the entry name. Scanning continues from where the reader stopped last time.
			if (targetPath.endsWith("/") || targetPath.equals("")) {
				byPrefix = true;
			}
			try {
				while ((currentEntry = reader.getNextEntry()) != null) {
					entryIndex++;
					if (byPrefix) {
						if (currentEntry.getName().startsWith(targetPath)) {
							break;
						}
					} else {
						if (currentEntry.getName().equals(targetPath)) {
							break;
						}
					}
				}
			} catch (Exception e) {
				// A damaged header is reported as an error below, not as the end of the archive.
				currentEntry = null;
				throw e;
			}
			if (currentEntry == null) {
				this.fireEvent(new FinishedEvent());
				stop();
			} else {
				if (isCancelled()) {
					stop();
				} else {
					if (currentEntry.isDirectory()) {
						skipEntry();
					} else {						
						ce.setValue(entryIndex);		
						this.fireEvent(ce);
						// An existing target pauses at idle with ConfirmEvent. retryEntry() can
						// then extract the same entry, since the reader is still on it.
						if (fileExists(buildUrl(currentEntry.getName()))) {
							state = 0;
							this.fireEvent(new ConfirmEvent(currentEntry.getName(), currentEntry.isDirectory()));
						} else {							
							extractEntry(currentEntry);
						}
					}
				}
			}
		} catch (Exception e) {
			String msg = "?";
			if (currentEntry != null) {
				msg = currentEntry.getName();
			}
			this.fireEvent(new MessageEvent(msg));			
		}
	}

	public void retryEntry() {		
		try {
			extractEntry(currentEntry);
			if (isCancelled()) {
				stop();
			}
		} catch (Exception e) {
			String msg = "?";
			if (currentEntry != null) {
				msg = currentEntry.getName();
			}
			this.fireEvent(new MessageEvent(msg));			
		}
	}

	private void loadEntries() {
		if (this.entries == null) {					
			
			this.entries = new Vector();
			
			String filename = basePath + this.fileName; 
		    	ResourceInputStream rs = null;
		    	try {
		    	    rs = new ResourceInputStream(filename);
		    	} catch (Exception e) {
		    	}
			ZipReader reader = null;
			try {
				reader = new ZipReader(rs);				
			} catch (Exception e) {
			}
			ZipEntry ze = null;
			try {
				while ((ze = reader.getNextEntry()) != null) {
					// On cancel the list is dropped, so the next access loads it again.
					if (isCancelled()) {
						this.entries = null;						
						break;						
					}
					// Directory entries are left out, so lookups and listings see files only.
					if (!ze.isDirectory()) {
						this.entries.addElement(ze);
					}
					reader.closeEntry();
				}
			} catch (Exception e) {				
				this.fireEvent(new MessageEvent("?"));
			} finally {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Retrieve an entry from the list by index.
	 */
	public ZipEntry getEntry (int index) {
		if (entries == null) {
			loadEntries();
		}
		return (ZipEntry)entries.elementAt(index);
	}
	

	/**
	 * Returns true if the receiver's entries contain elements whose name
	 * contains delimiter '/'.
	 */
	public boolean hasDirectories() {
		boolean res = false;
		if (entries == null) {
			loadEntries();			
		}
		int size = entries.size();
		for (int i=0; i<size; i++) {		
			if (((ZipEntry)entries.elementAt(i)).getName().indexOf("/") != -1) {
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * Retrieve an entry from the list by name.
	 * 
	 * @param entryName
	 * @return the entry, or null if there is none with that name
	 */
	public ZipEntry findEntry (String entryName) {
		if (entries == null) {
			loadEntries();
		}
		ZipEntry res = null;
		int size = entries.size();
		for (int i=0; i<size; i++) {
			ZipEntry ze = (ZipEntry)entries.elementAt(i);		
			if (ze.getName().equals(entryName)) {
				res = ze;
				break;
			}
		}
		return res;
	}

	public String[] listChildren(String path) {
		if (path == null) {
			throw new NullPointerException("To return entry names path is required!");
		}
		if (entries == null) {
			loadEntries();
		}
		String[] res = null;
		int len = path.length();
		Enumeration en = entries.elements();
		Vector v = new Vector();
		while (en.hasMoreElements()) {
			String fullname = ((ZipEntry)en.nextElement()).getName();
			String name ="";
			if (fullname.startsWith(path)) {
				// Lists direct children only. With path "a/", "a/b.txt" and "a/c/d.txt" give
				// "b.txt" and "c/". Folder names are added once.
				int pos = fullname.indexOf("/", len+1);
				if (pos == -1) {
					name = fullname.substring(len);
					if (name.length()!=0) {
						v.addElement(name);
					}
				} else {					
					name = fullname.substring(0, pos+1).substring(len);
					if (! v.contains(name)) {
						v.addElement(name);
					}					
				}
				
			}
		}
		res = new String[v.size()];
		v.copyInto(res);
		return res;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * For example, a request for 2 while in state 1 is ignored until the task returns to 0.
	 */
	public void setState(int state) {
		// a cancelled task keeps its state; otherwise only an idle task
		// or a cancel request changes it
		if (this.state != 4) {
			if (this.state == 0 || state == 4) {
				this.state = state;
			}
		}
	}
	
	/**
	 * Closes given connection ignoring all exceptions
	 * 
	 * @param c Connection to close (no-op if null)
	 */
	private static void closeQuietly(Connection c) {
		if (c == null) return;

		try {
			c.close();
		} catch (Exception e) {
			// IGNORE
		}
	}
	

	/**
	 * Loads a {@link Class} instance for the given class name; a missing
	 * class is rethrown as {@link NoClassDefFoundError}.
	 * 
	 * @param className
	 * @return {@link Class} instance with given class name
	 */
	public static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
