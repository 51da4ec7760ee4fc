package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The language the user chose in the settings, applied to every activity.
 * The choice is a language tag kept in the app's default preferences; an unset or unknown one leaves the
 * system language.
 */
public class LanguageManager {

    private static final Set<String> languages = new CopyOnWriteArraySet<>();
    private static volatile String preferenceKey;

    /**
     * Names the preference that holds the chosen language.
     */
    public static void setLanguage(Context context, String key) {
        preferenceKey = key;
    }

    /**
     * Adds a language the user may choose.
     */
    public static void register(String languageTag) {
        languages.add(languageTag);
    }

    public static void apply(Activity activity) {
        String key = preferenceKey;
        if (key == null) {
            return;
        }
        String tag = getPreferences(activity).getString(key, null);
        if (tag == null || !languages.contains(tag)) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        if (locale.equals(config.locale)) {
            return;
        }
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
