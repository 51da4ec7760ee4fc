package com.seltatra.hider.prefs;

import android.content.Context;

import shared.core.commons.pref.PreferenceItem;
import shared.core.commons.util.PreferenceFile;
import util.LazyValue;

import com.seltatra.hider.vault.commons.HiderPreferences;

/**
 * The hider's settings, in the preferences file "preferences_hider".
 */
public class SettingsStore {
    /** The key of the chosen language. */
    public static final String LANGUAGE_KEY = "hider_language";

    private static final PreferenceFile FILE = HiderPreferences.FACTORY.get(null);

    /** 0: hidden apps show in the recent tasks; 1: the app's tasks are left out of them. */
    public static final PreferenceItem<Integer> HIDE_MODE = new PreferenceItem<>(FILE, "hide_mode", 0, Integer.class);
    public static final PreferenceItem<Boolean> SHOW_RATE_US = new PreferenceItem<>(FILE, "show_rate_us", true, Boolean.class);
    public static final PreferenceItem<Integer> SUCCESS_OPEN_COUNT = new PreferenceItem<>(FILE, "success_app_open_count", 0, Integer.class);
    public static final PreferenceItem<Boolean> SHOW_TAP_TIP = new PreferenceItem<>(FILE, "show_tap_tip", true, Boolean.class);
    public static final PreferenceItem<Boolean> SCREENSHOT_ALLOWED = new PreferenceItem<>(FILE, "screenshot_allowed", false, Boolean.class);

    public static final LazyValue<Settings, Context> settings = new LazyValue<>(Settings::new);

    /**
     * What the settings ask of the launcher shortcuts of hidden apps.
     */
    public static class Settings {
        private final Context context;

        private Settings(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Hidden apps get the app's launcher shortcuts while the app is left out of the recent tasks.
         */
        public boolean isEnabled() {
            return HIDE_MODE.of(context).get() == 1;
        }
    }
}
