package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Plays the frames, then switches to the next screen once the animation is done and a
 * ScreenEvent has arrived. Whichever of the two happens second calls finish.
 */
public class SplashCanvas extends Canvas implements Runnable, EventSink {

    private Logger logger = Logger.getLogger(SplashCanvas.class);
    public int frameIndex = 0;
    /** White. */
    public int backgroundColor = 0xFFFFFF;
    public long frameStartTime = 0L;
    private int width;
    private int height;
    // Volatile, so of the animation's end and the ScreenEvent, the later one always sees the other.
    private volatile boolean ready = false;
    private volatile boolean done = false;
    private Displayable nextScreen = null;
    private SplashEntry[] frames;
    
    public SplashCanvas(SplashEntry[] frames) {
        setFullScreenMode(true);

        // Read after full-screen mode is set so the background fill covers the whole display.
        width = getWidth();
        height = getHeight();

        this.frames = frames;
    }
    
    public void startAnimation() {
        new Thread(this).start();
    }

    public synchronized void paint(Graphics g) {
        if (frames != null && !done) {
            g.setColor(backgroundColor);
            g.fillRect(0, 0, width, height);            
            Image frameImage = frames[frameIndex].getImage();
            
            if (frameImage != null) {
                g.drawImage(frameImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER|Graphics.VCENTER);
            }
            
            // The triangle sits at fixed pixel positions and is not scaled to the screen size.
            if (ready) {
                final int x1 = 218;
                final int x2 = 232;
                final int x3 = 225;
                final int y1 = 310;
                final int y2 = 310;
                final int y3 = 317;
                
                // draw gray triangle with black outline
                g.setColor(0x999999);
                g.fillTriangle(x1, y1, x2, y2, x3, y3);
                g.setColor(0x000000);
                g.drawLine(x1, y1, x2, y2);
                g.drawLine(x2, y2, x3, y3);
                g.drawLine(x1, y1, x3, y3);
            }
        }
    }

    /**
     * Sleep can end early, so the elapsed time is checked and the method calls itself again for the
     * time left if it fell short.
     */
    private void waitFrame(long duration) {
      this.frameStartTime = System.currentTimeMillis();
      if(duration > 0L) {
         try {
            Thread.sleep(duration);
         } catch (Exception e) {
         }
      }

      long elapsed = System.currentTimeMillis() - this.frameStartTime;
      if(elapsed < duration) {
         this.waitFrame(duration - elapsed);
      }

    }
    
    public void run() {      
        for (int i=0; frames == null || i < frames.length; i++) {            
            // when back key is pressed - stop animation
            if (frames == null){
                return;
            }
            frameIndex = i;
            repaint();
            // wait frame
            waitFrame(frames[i].getDuration());
        }
        // finished with animation
        done = true;
        if (ready) {
            finish();
        }        
    }
    
    public void onEvent(EventSource s, Event e) {
        if (e instanceof ScreenEvent) {
            nextScreen = ((ScreenEvent)e).getScreen();            
            ready = true;
            if (done) {
                finish();
            }
            repaint();
            serviceRepaints();
        }
    }
    
    private synchronized void finish() {
        // Runs once: clear() drops the screen, so a later call finds none.
        if (nextScreen != null) {
            ScreenManager.replaceScreen(nextScreen);
            clear();
        }
    }
    
    private void clear() {
        frames = null;
        nextScreen = null;
    }

    public void keyPressed(int keyCode) {
        // -7 is the key code handled as back. Before the next screen is ready it only marks done,
        // so finish runs when ScreenEvent arrives.
        if (keyCode == -7) {
            // as soon as back is pressed - stop animation
            if (ready) {
                finish();
            } else {
                done = true;
            }
        }
    }
}
