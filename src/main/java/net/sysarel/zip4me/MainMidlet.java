package net.sysarel.zip4me;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.ActionTarget;
import unnamed.AppResources;
import unnamed.LogHandler;
import unnamed.LogLevel;
import unnamed.Logger;
import unnamed.ScreenManager;
import unnamed.SettingsInitializer;
import unnamed.SplashCanvas;
import unnamed.SplashEntry;
import unnamed.StartupTask;

/**
 * Entry point the platform instantiates. Besides the static start flag, the only state used here
 * is the optional log handler.
 */
public class MainMidlet extends MIDlet 
                        implements ActionTarget {  
  /** Does the application still have to be started? */
  private static boolean startPending = true;

  public int retryCount = 3;
  
  /** The log handler, closed when the MIDlet is destroyed. */
  private LogHandler logHandler = null;
  
  /** The logger for this class. */
  private static Logger log = 
    Logger.getLogger(MainMidlet.class);
  
  /** Name of the resource class. */
  private static String resourceClassName =
    "net.sysarel.zip4me.resources.ZipViewer";  
  
  /**
   * Constructs a new MainMidlet instance
   */
  public MainMidlet() {}

  /**
   * Called when the MIDlet is started.
   * 
   * Defines actions to be taken when the MIDlet is started. The O/S will call 
   * this method automatically. The MIDlet should <i>not</i> call this method.
   * 
   * @throws javax.microedition.midlet.MIDletStateChangeException
   *           Thrown if the MIDlet wishes to continue to be in the Paused state
   */
  public void startApp() throws MIDletStateChangeException {
    // The platform calls startApp again on every resume from Paused. This static flag limits the
    // setup below to the first call, and destroyApp sets it back.
    if (startPending == true) {
      startPending = false;
      // The order matters: the bundle must be loaded before any getString call, and ScreenManager
      // must be initialized before pushScreen.
      AppResources.init(this);
      AppResources.loadBundle(resourceClassName);
      new SettingsInitializer().initialize();
      ScreenManager.init(this);
      Logger.getLoggerByName("").setThreshold(LogLevel.ROOT_THRESHOLD);
      SplashEntry[] frames = new SplashEntry[3];
      // These three keys are image paths in the resource table. Renaming them there breaks
      // startup.
      frames[0] = new SplashEntry(AppResources.getString("Siemens-Splash-Image"),
        4000);
      frames[1] = new SplashEntry(AppResources.getString("Ion-Splash-Image"),
        2000);
      frames[2] = new SplashEntry(AppResources.getString("App-Splash-Image"),
        4000);
      SplashCanvas splash = new SplashCanvas(frames);
      ScreenManager.pushScreen(splash);
      // The splash is pushed and started before the task launches, so it is on screen while the
      // task runs. The splash listens for the task's screen.
      splash.startAnimation();
      StartupTask startupTask = new StartupTask();
      startupTask.addListener(splash);
      startupTask.start();
    }
  }
  
  /**
   * Called when the MIDlet is paused.
   * 
   * Defines actions to be taken when the MIDlet is paused. The O/S will call
   * this method automatically. The MIDlet should <i>not</i> call this method.
   */
  public void pauseApp() {}
  
  /**
   * Called when the MIDlet is destroyed.
   * 
   * Defines actions to be taken when the MIDlet is destroyed. The O/S may call
   * this method automatically or the MIDlet may call.
   * 
   * @param unconditional
   *          Defines whether it is ok to destroy the MIDlet 
   * @throws javax.microedition.midlet.MIDletStateChangeException
   *           Thrown if the MIDlet wishes to continue to be in the active state 
   */
  public void destroyApp(boolean unconditional) throws 
                                                    MIDletStateChangeException {
    // Reset so that startApp repeats the full setup if the class stays loaded.
    startPending = true;
    // close the log handler
    if (logHandler != null) {
      logHandler.close();
    }
    notifyDestroyed();    
  }

  /**
   * Exits the MIDlet.
   */
  public void quit() {
    try {
      // Unconditional destroy. destroyApp above never throws, so the empty catch only
      // satisfies the checked signature.
      destroyApp(true);
    } catch (MIDletStateChangeException msce) {}
  }

  /**
   * Loads a class from the classpath.
   * 
   * @param name
   *          Name of the class
   * @return The class instance. If the class cannot be loaded an error will be
   *         thrown.
   */
  public static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfex) {
      // Rethrown as an Error so static field initializers can call this without a try block.
      throw new NoClassDefFoundError(cnfex.getMessage());
    }
  } 
}
