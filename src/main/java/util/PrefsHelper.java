package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in shared preferences.
 */
public class PrefsHelper {

    /**
     * A string kept under a key of a preferences file.
     */
    public static class DeviceIdComputation implements CachedValue.Computation<String> {
        private final SharedPreferences prefs;
        private final String key;

        public DeviceIdComputation(Context context, String prefName, String key) {
            this.prefs = context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
            this.key = key;
        }

        @Override
        public String compute() {
            return prefs.getString(key, null);
        }

        @Override
        public void save(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
