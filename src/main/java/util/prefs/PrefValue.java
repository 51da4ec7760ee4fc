package util.prefs;

import android.content.Context;

import base.core.common.event.ValueCallback;
import shared.core.commons.pref.PreferenceItem;

/**
 * A preference value bound to a context.
 */
public class PrefValue<T> {

    private final PreferenceItem<T> item;
    private final Context context;

    public PrefValue(PreferenceItem<T> item, Context context) {
        this.item = item;
        this.context = context;
    }

    public T get() {
        return item.get(context);
    }

    public void set(T value) {
        item.set(context, value);
    }

    /**
     * Calls back on every change; with {@link base.core.common.event.ListenerGroup#FLAG_REPLAY_LAST}
     * at once with the current value too.
     */
    public void observe(ValueCallback<T> callback, int flags) {
        item.observers(context).addListener(callback, flags);
    }
}
