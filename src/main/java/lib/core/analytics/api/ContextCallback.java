package lib.core.analytics.api;

import android.content.Context;

/**
 * Told when the user enters and leaves a screen.
 */
public interface ContextCallback {
    void onEnter(Context context);

    void onLeave(Context context);
}
