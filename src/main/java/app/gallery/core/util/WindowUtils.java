package app.gallery.core.util;

import android.app.Activity;

/**
 * Window helpers.
 */
public class WindowUtils {

    /** Adds the WindowManager.LayoutParams flags to the activity's window. */
    public static void applyWindowFlags(Activity activity, int flags) {
        activity.getWindow().addFlags(flags);
    }
}
