/*
 * Splits a locale tag into language, country and variant. defaultLocale is parsed once from the
 * microedition.locale system property, and getDefault returns that shared instance. A null tag
 * leaves all three parts null.
 */
package unnamed;

public class LocaleInfo {
    public static LocaleInfo defaultLocale = new LocaleInfo(System.getProperty("microedition.locale"));
    public String language = null;
    public String country = null;
    public String variant = null;
    
    /**
     * Example: "en-US-x" becomes "en_us_x", giving language "en", country "us" and variant "x".
     * Every part is lowercased, country included.
     */
    public LocaleInfo(String locale) {
      if(locale != null) {
         locale = locale.replace('-', '_');
         locale = locale.toLowerCase();
         // With no separator the whole tag becomes the language, so "fr" gives language "fr" with
         // a null country and variant.
         int separator = locale.indexOf('_');
         if(separator >= 0) {
            this.language = locale.substring(0, separator);
            locale = locale.substring(separator + 1);
            separator = locale.indexOf('_');
            if(separator >= 0) {
               this.country = locale.substring(0, separator);
               // Everything after the second separator is the variant, separators included:
               // "en_us_x_y" gives variant "x_y".
               this.variant = locale.substring(separator + 1);
            } else {
               this.country = locale;
            }
         } else {
            this.language = locale;
         }
      }

   }
    
    public static LocaleInfo getDefault() {
        return defaultLocale;
    }
    
    public String getLanguage() {
        return language;
    }
    
    public String getCountry() {
        return country;
    }
    
    public String getVariant() {
        return variant;
    }
}
