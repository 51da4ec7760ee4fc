package app.gallery.core.util;

import android.util.Log;

import util.LogTags;

/**
 * The gallery's log tags, and its debug log.
 */
public final class TagLogger {

    public static String forClass(Class<?> cls) {
        return LogTags.forClass(cls);
    }

    public static String getTag(Class<?> cls) {
        return forClass(cls);
    }

    public static String tagOf(Class<?> cls) {
        return forClass(cls);
    }

    public static String tagFor(Class<?> cls) {
        return forClass(cls);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    private TagLogger() {
    }
}
