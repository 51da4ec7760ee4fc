/*
 * Keeps the shared ActivityCounter in step with started activities. It raises the count in
 * onActivityStarted, lowers it in onActivityStopped and logs the new value. Activities
 * implementing VaultMarker are skipped on both sides, so each counted start is paired with a
 * counted stop.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import util.LogTags;

/**
 * Counts started activities and logs the count.
 *
 */
public class ActivityCountLogger implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = LogTags.forClass(ActivityCountLogger.class);

    /**
     * Process-wide counter, also used by VaultActivityCallbacks; a decrement that reaches zero
     * releases the vault model.
     */
    private ActivityCounter activityCounter = ActivityCounter.getInstance();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof VaultMarker) {
            return;
        }

        int count = activityCounter.incrementCount();
        Log.d(TAG, "startCount:" + count + " ctx:" + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Mirrors the VaultMarker check in onActivityStarted; without it, a skipped start followed
        // by a counted stop would drive the counter below zero.
        if (activity instanceof VaultMarker) {
            return;
        }

        int count = activityCounter.decrementCount();
        Log.d(TAG, "stopCount:" + count + " ctx:" + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
