/*
 * Holds fixed string keys in two groups: screen names and ad configuration names. The nested
 * classes only group the constants and contain no logic.
 */
package com.seltatra.hider.splash;

public class AppConfigKeys {
    /**
     * Screen names are used exactly as written, so renaming a value changes the key that every
     * reader of the constant uses.
     */
    public static class ScreenKeys {
        public static final String splashScreen = "splash_new";
        public static final String homeScreen = "home_screen_00";
        public static final String importApp = "import_app";
        public static final String openGuest = "open_guest";
        public static final String floatSplash = "float_splash";
    }
    /**
     * Ad configuration key names, which are kept separate from the screen names above.
     */
    public static class AdConfigKeys {
        public static final String openAppSplashAd = "OPEN_APP_SPLASH_AD_NEW";
        public static final String mainBoardCardAd = "MAIN_BOARD_CARD_AD";
        public static final String importAppInterstitialAdConfig = "IMPORT_APP_INTERSTITIAL_AD_CONFIG";
        public static final String openGuestAppAd = "OPEN_GUEST_APP_AD_NEW3";
        public static final String openAppFloatSplash = "OPEN_APP_FLOAT_SPLASH";

    }

}
