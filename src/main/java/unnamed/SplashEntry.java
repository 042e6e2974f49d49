package unnamed;

import javax.microedition.lcdui.Image;

/**
 * One splash frame: an image and how long it stays on screen.
 */
public class SplashEntry {
    private Image image = null;
    private int duration;

    /**
     * @param imagePath resource path of the image; a missing image leaves the frame blank
     * @param millis time on screen in milliseconds
     */
    public SplashEntry(String imagePath, int millis) {
        duration = millis;
        try {
            image = Image.createImage(imagePath);
        } catch (Exception e) {
        }
    }

    public Image getImage() {
        return image;
    }

    public int getDuration() {
        return duration;
    }
}
