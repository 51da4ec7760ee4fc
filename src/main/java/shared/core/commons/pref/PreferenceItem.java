package shared.core.commons.pref;

import android.content.Context;
import android.content.SharedPreferences;

import base.core.common.event.ListenerGroup;
import shared.core.commons.util.PreferenceFile;
import util.prefs.PrefValue;

/**
 * A typed value under a key of a preferences file, with a default when it was never set.
 * Types: String, Boolean, Integer, Long and Float.
 */
public class PreferenceItem<T> {

    private final PreferenceFile file;
    private final String key;
    private final T defaultValue;
    private final Class<T> type;

    private final ListenerGroup<T> observers = new ListenerGroup<>();
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    public PreferenceItem(PreferenceFile file, String key, T defaultValue, Class<T> type) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public T get(Context context) {
        SharedPreferences prefs = file.getPreferences(context);
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (type == String.class) {
            value = prefs.getString(key, null);
        } else if (type == Boolean.class) {
            value = prefs.getBoolean(key, false);
        } else if (type == Integer.class) {
            value = prefs.getInt(key, 0);
        } else if (type == Long.class) {
            value = prefs.getLong(key, 0L);
        } else if (type == Float.class) {
            value = prefs.getFloat(key, 0f);
        } else {
            throw new IllegalArgumentException("unsupported preference type " + type);
        }
        return type.cast(value);
    }

    public void set(Context context, T value) {
        SharedPreferences.Editor editor = file.getPreferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (type == String.class) {
            editor.putString(key, (String) value);
        } else if (type == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (type == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (type == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (type == Float.class) {
            editor.putFloat(key, (Float) value);
        } else {
            throw new IllegalArgumentException("unsupported preference type " + type);
        }
        editor.apply();
    }

    /**
     * The value bound to a context.
     */
    public PrefValue<T> of(Context context) {
        return new PrefValue<>(this, context);
    }

    /**
     * The listeners of this value's changes; they get the current value on the first call.
     */
    public synchronized ListenerGroup<T> observers(Context context) {
        if (changeListener == null) {
            Context appContext = context.getApplicationContext();
            // held here: shared preferences keep their listeners only weakly
            changeListener = (prefs, changedKey) -> {
                if (key.equals(changedKey)) {
                    observers.dispatch(get(appContext));
                }
            };
            file.getPreferences(context).registerOnSharedPreferenceChangeListener(changeListener);
            observers.dispatch(get(context));
        }
        return observers;
    }
}
