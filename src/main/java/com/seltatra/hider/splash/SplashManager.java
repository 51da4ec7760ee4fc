/*
 * Decides whether to launch the splash activity, based on the last paused activity and an attempt
 * counter. register adds a tracker to the application that stores resumed and paused activities as
 * weak references, so showSplash only sees a paused activity after register has run. A separate
 * suppress counter can be raised and lowered by callers, but showSplash resets it to zero on every
 * call.
 */
package com.seltatra.hider.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.hider.ui.SplashActivity;
import com.seltatra.hider.vault.commons.VaultMarker2;

import java.lang.ref.WeakReference;

public class SplashManager {
    private static final String TAG = GaiaConfig.makeTag(SplashManager.class);
    /**
     * Its parity decides whether the splash may show; it rises when the splash starts and when an
     * attempt is skipped with no other activity in front.
     */
    private int tryShowSplashCount = 0;
    /**
     * A weak reference, so the tracked activity can still be garbage collected; get then returns
     * null and counts as no last activity.
     */
    private WeakReference<Activity> pausedActivity = null;
    private WeakReference<Activity> resumedActivity = null;

    private static SplashManager instance;

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        if (instance == null) {
            synchronized (SplashManager.class) {
                if (instance == null) {
                    instance = new SplashManager();
                }
            }
        }
        return instance;
    }

    private void setPausedActivity(Activity activity) {
        pausedActivity = new WeakReference<>(activity);
    }

    private void setResumedActivity(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }


    /**
     * Only the resumed and paused callbacks do anything; every other callback is empty.
     */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private SplashManager owner;

        public ActivityTracker(SplashManager owner) {
            this.owner = owner;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            owner.setResumedActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            owner.setPausedActivity(activity);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    private int suppressCount = 0;

    public boolean isNotSuppressed() {
        // True only when the number of suppress calls since the last showSplash, minus decrements,
        // is zero.
        return ( suppressCount == 0 );
    }

    public void decrementSuppress() {
        if ( suppressCount > 0 ) {
            suppressCount --;
        }
    }

    /**
     * Stops at zero. Lowering the count by one flips its parity: a count of 1 becomes 0, so the
     * next showSplash with no other activity in front starts the splash.
     */
    public void decrementTryCount() {
        if ( tryShowSplashCount > 0 ) {
            tryShowSplashCount --;
        }
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

    public void suppress() {
        suppressCount ++;
    }

    public boolean showSplash(Context context) {
        // Suppression is cleared whatever this call decides.
        suppressCount = 0;
        Activity lastActivity = null;
        if (pausedActivity != null) {
            lastActivity = pausedActivity.get();
        }
        // Examples: count 0 with no last activity starts the splash, sets count to 1 and returns
        // true; count 1 with a VaultMarker2 activity sets count to 2 and returns false.
        Logger.debug(TAG, "showSplash: tryShowSplashCount=%d, lastActivity=%s", tryShowSplashCount,
                lastActivity == null ? null : lastActivity.getComponentName().toShortString());
        // the splash is shown on every other attempt, and only when no other activity was in front
        if (tryShowSplashCount % 2 == 0 && (lastActivity == null || ( lastActivity instanceof VaultMarker2))) {
            context.startActivity(new Intent(context, SplashActivity.class));
            tryShowSplashCount++;
            return true;

        } else if (lastActivity != null && !(lastActivity instanceof VaultMarker2)) {
            // Another activity was in front: the splash is not shown and the count is not
            // advanced, so parity is kept for the next attempt.
            return false;
        } else {
            // A skipped attempt still counts, so the next eligible attempt has even parity and
            // shows the splash.
            tryShowSplashCount++;
            return false;
        }
    }
}
