/*
 * Forwards four activity lifecycle events (create, resume, pause, destroy) from the application to
 * one ActivityDelegate and ignores start, stop and state saving. A null delegate is allowed; each
 * forwarding callback then does nothing.
 */
package com.seltatra.commons.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleDispatcher  implements Application.ActivityLifecycleCallbacks {

    /**
     * Set only in the constructor; may be null, so every forwarding callback checks it first.
     */
    private ActivityDelegate listener;

    public ActivityLifecycleDispatcher(ActivityDelegate listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (listener != null) {
            listener.onCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (listener != null) {
            listener.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (listener != null) {
            listener.onPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (listener != null) {
            listener.onDestroy(activity);
        }
    }
}
