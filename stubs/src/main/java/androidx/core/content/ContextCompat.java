/*
 * Stand-in for androidx.core.content.ContextCompat (androidx.core:core is not served on Maven Central).
 * Glide asks it whether it may watch the network state; the feedback entries load their icons.
 */
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
