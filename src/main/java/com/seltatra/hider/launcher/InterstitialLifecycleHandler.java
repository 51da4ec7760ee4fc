/*
 * Forwards each activity resume and pause to the shared activity tracker, which is fetched from
 * ComponentHolder on every call rather than kept in a field. Every callback returns false, and
 * create and start do nothing.
 */
package com.seltatra.hider.launcher;

import android.app.Activity;

import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.di.ComponentHolder;

public class InterstitialLifecycleHandler implements ActivityDelegate {

    @Override
    public boolean onCreate(Activity activity) {
        return false;
    }

    @Override
    public boolean onStart(Activity activity) {
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        ComponentHolder.getComponent().getActivityTracker().onResume(activity);
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        ComponentHolder.getComponent().getActivityTracker().onPause(activity);
        return false;
    }
}
