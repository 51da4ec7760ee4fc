package app.common.base.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short notices at the bottom of the screen.
 */
public class NoticeUtils {
    /** Durations as the callers give them: -1 short, 0 long, -2 until the user goes on (shown long). */
    private static final int LENGTH_SHORT = -1;

    public static void show(Activity activity, String message, int duration) {
        Toast.makeText(activity, message, duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
