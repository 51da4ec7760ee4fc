/*
 * Reads and writes typed values in one private SharedPreferences file through a context stored
 * once by init. init must run before any other method, because getPrefs dereferences that stored
 * context.
 */
package com.seltatra.hider.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 *   preferences util
 */
public class PrefsHelper {

    private static final String TAG               = Logger.tagFor(PrefsHelper.class);

    private static final String PREFS_NAME = "preferences_hider";
    private static Context sContext;

    public static void init(Context context) {
        // Storing the application context keeps the static field from holding on to an Activity or
        // Service passed in.
        sContext = context.getApplicationContext();
    }

    /*********************************
     * SharedPreferences 工具 *
     *********************************/
    public static SharedPreferences getPrefs() {
        return sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, @NonNull String value) {
        Logger.logVerbose(TAG, "saveString " + value);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // apply queues the write in the background, and commit then writes to storage before
        // returning, so this method blocks until the save finishes.
        editor.apply();
        editor.commit();
    }

    public static String getString2(String key, @NonNull String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void putInt2(String key, int value) {
        // putBoolean2 and putLong2 commit synchronously, but this uses apply, so the value is
        // readable at once and reaches disk later.
        getPrefs().edit().putInt(key, value).apply();
    }

    public static int getInt2(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }
    public static void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putLong2(String key, long log) {
        getPrefs().edit().putLong(key,log).commit();
    }

    public static long getLong2(String key, long defaultValue) {
        return getPrefs().getLong(key,defaultValue);
    }


}
