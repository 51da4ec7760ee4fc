package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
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

    /**
     * The languages the user may choose, in the order they were added.
     */
    public static List<String> getLanguages() {
        return new ArrayList<>(languages);
    }

    /**
     * The language the user chose, or null for the system language.
     */
    public static String getChosen(Context context) {
        String key = preferenceKey;
        return key == null ? null : getPreferences(context).getString(key, null);
    }

    /**
     * Keeps the user's choice; activities take it when they resume.
     */
    public static void choose(Context context, String languageTag) {
        getPreferences(context).edit().putString(preferenceKey, languageTag).apply();
    }

    public static void apply(Activity activity) {
        String tag = getChosen(activity);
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
