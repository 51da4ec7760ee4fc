package shared.core.commons.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named shared preferences file.
 */
public class PreferenceFile {

    private final String name;

    public PreferenceFile(String name) {
        this.name = name;
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
