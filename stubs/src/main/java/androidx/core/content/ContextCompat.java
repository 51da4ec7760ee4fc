/*
 * Stand-in for androidx.core.content.ContextCompat (androidx.core:core is not served on Maven Central).
 * Glide asks it whether it may watch the network state.
 */
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
