package app.gallery.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The gallery's own settings.
 */
public final class GalleryPrefs {
    private static final String PREFS_NAME = "prism.gallery";
    private static final String KEY_PRO_VERSION_AD_SHOWN = "gallery.proVersionAdShown";
    private static final String KEY_WIFI_ONLY = "sync.wifiOnly";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether backups wait for Wi-Fi; they do unless the user allowed mobile data. */
    public static boolean isWifiOnly(Context context) {
        return prefs(context).getBoolean(KEY_WIFI_ONLY, true);
    }

    public static boolean hasShownProVersionAd(Context context) {
        return prefs(context).getBoolean(KEY_PRO_VERSION_AD_SHOWN, false);
    }

    public static void setShownProVersionAd(Context context, boolean shown) {
        prefs(context).edit().putBoolean(KEY_PRO_VERSION_AD_SHOWN, shown).apply();
    }

    private GalleryPrefs() {
    }
}
