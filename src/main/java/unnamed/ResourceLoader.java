package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Texts, images and descriptor properties of the application. The lookups are declared here, so
 * a call through a subclass does not initialize the subclass's constants before loadBundle.
 */
public class ResourceLoader {
    private static MIDlet midlet = null;
    private static ListResources base = null;
    private static ListResources localized = null;

    public static void init(MIDlet m) {
        midlet = m;
    }

    /**
     * Loads the named table and, for the device locale, the most specific of name_lang_country
     * and name_lang.
     */
    public static void loadBundle(String name) {
        base = loadTable(name);
        LocaleInfo locale = LocaleInfo.getDefault();
        localized = null;
        if (locale.getLanguage() != null) {
            if (locale.getCountry() != null) {
                localized = loadTable(name + "_" + locale.getLanguage() + "_" + locale.getCountry());
            }
            if (localized == null) {
                localized = loadTable(name + "_" + locale.getLanguage());
            }
        }
    }

    private static ListResources loadTable(String name) {
        try {
            return (ListResources) Class.forName(name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the text of the key; a key no table holds gives the key itself
     */
    public static String getString(String key) {
        return getOrDefault(key, key);
    }

    /**
     * @return the text of the key, from the locale table, else the base table, else the default
     */
    public static String getOrDefault(String key, String defaultValue) {
        Object value = null;
        if (localized != null) {
            value = localized.getObject(key);
        }
        if (value == null && base != null) {
            value = base.getObject(key);
        }
        return value == null ? defaultValue : (String) value;
    }

    /**
     * @return the image whose path the key holds, or null if it can't be loaded
     */
    public static Image getImage(String key) {
        try {
            return Image.createImage(getString(key));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppProperty(String name) {
        return midlet.getAppProperty(name);
    }
}
