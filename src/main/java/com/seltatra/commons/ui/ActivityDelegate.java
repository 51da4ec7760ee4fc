package com.seltatra.commons.ui;

import android.app.Activity;

/**
 * Hooks into an activity's lifecycle. Each returns whether it handled the event.
 */
public interface ActivityDelegate {

    default boolean onCreate(Activity activity) {
        return false;
    }

    default boolean onStart(Activity activity) {
        return false;
    }

    default boolean onResume(Activity activity) {
        return false;
    }

    default boolean onPause(Activity activity) {
        return false;
    }

    default boolean onDestroy(Activity activity) {
        return false;
    }
}
