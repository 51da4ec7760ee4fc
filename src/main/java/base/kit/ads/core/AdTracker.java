package base.kit.ads.core;

import android.app.Activity;

/**
 * Hears which activity is in front, for ads shown over it.
 */
public interface AdTracker {
    void onResume(Activity activity);

    void onPause(Activity activity);
}
