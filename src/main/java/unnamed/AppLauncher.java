/*
 * Launches a file browser on its own thread: run builds a platform window, titles a FileBrowser
 * from resources and dispatches it as a screen event.
 */
package unnamed;

public class AppLauncher extends AppBase
implements Runnable {

    private static Logger logger = Logger.getLogger(AppLauncher.class);

    /**
     * Step for run: only 0 does any work, and run sets it to 1 afterwards, so later calls do
     * nothing.
     */
    private int state = 0;

    public void startThread() {
        new Thread(this).start();
    }

    public void run() {
        switch (state) {

            case 0:
            {
                WindowHandle windowHandle;

                try {
                    windowHandle = FrameFactory.create(Environment.getPlatform());
                }
                catch (Exception e) {
                    // fall back to the default frame when the platform one cannot be created
                    windowHandle = DefaultFrames.createDefault();
                }

                FileBrowser explorer = new FileBrowser(windowHandle, Resources.getString("application.title"));

                dispatch(new ScreenEvent(explorer));

                // Marks the launch as done so a second run cannot open another browser.
                state = 1;
                break;
            }
        }
    }
}
