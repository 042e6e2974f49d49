/*
 * Runs once on its own thread. It opens a BrowserScreen on the node for the configured start path
 * and falls back to the root folder if that fails. The new screen is announced to listeners
 * through a ScreenEvent.
 */
package unnamed;

public class StartupTask extends EventDispatcher implements Runnable {

	private static Logger log = Logger.getLogger(StartupTask.class);
	private int stateIndex=0;

	/***
	 * Starts startup task in separate thread
	 */
	public void start() {
		new Thread(this).start();
	}

	public void run() {
		switch (stateIndex) {
		case 0:
			TreeNode startFolder;
			String startPath = null;
			try {
				startPath = Paths.getStartPath();
				startFolder = ZipNode.createNode(startPath);

			} catch (Exception e) {
				startFolder = RootFolder.getInstance();
			}
			BrowserScreen browserScreen = new BrowserScreen(startFolder, AppResources.getString("application.title"));
			fireEvent(new ScreenEvent(browserScreen));
			// With stateIndex at 1 the switch matches nothing, so later runs do nothing.
			stateIndex = 1;
		}
	}
}
