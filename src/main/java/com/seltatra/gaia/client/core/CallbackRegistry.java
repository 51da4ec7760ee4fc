package com.seltatra.gaia.client.core;

import android.app.Activity;

/**
 * The callbacks the app hands to gaia for the guests' components.
 */
public class CallbackRegistry {

    /**
     * Told before and after each lifecycle step of a guest activity.
     */
    public interface ActivityCallback {
        void beforeActivityCreate(Activity activity);

        void afterActivityCreate(Activity activity);

        void beforeActivityResume(Activity activity);

        void afterActivityResume(Activity activity);

        void beforeActivityPause(Activity activity);

        void afterActivityPause(Activity activity);

        void beforeActivityDestroy(Activity activity);

        void afterActivityDestroy(Activity activity);
    }

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private volatile ActivityCallback activityCallback;

    public static CallbackRegistry get() {
        return INSTANCE;
    }

    /**
     * @return the app's activity callback, or null when it set none
     */
    public ActivityCallback getActivityCallback() {
        return activityCallback;
    }

    public void setActivityCallback(ActivityCallback callback) {
        activityCallback = callback;
    }
}
