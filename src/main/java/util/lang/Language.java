package util.lang;

/**
 * The languages the app can be switched to.
 */
public class Language {

    /**
     * Language tags, named by the initial of the language's English name.
     */
    public static class Codes {
        public static final String LANG_D = "nl";
        public static final String LANG_E = "en";
        public static final String LANG_G = "de";
        public static final String LANG_H = "hi";
        public static final String LANG_L = "lv";
        public static final String LANG_M = "ms";
    }
}
