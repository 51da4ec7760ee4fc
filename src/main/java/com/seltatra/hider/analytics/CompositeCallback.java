/*
 * Fans out context enter and leave notifications to a list of callbacks, calling each one in list
 * order.
 */
package com.seltatra.hider.analytics;

import android.content.Context;

import lib.core.analytics.api.ContextCallback;

import java.util.ArrayList;

public class CompositeCallback implements ContextCallback {
    private ArrayList<ContextCallback> callbacks = new ArrayList<>();

    /**
     * The given list's entries are copied into this object's own list, so later changes to the
     * caller's list do not change which callbacks run; a null list throws from addAll.
     */
    public CompositeCallback(ArrayList<ContextCallback> callbacks) {
        this.callbacks.clear();
        this.callbacks.addAll(callbacks);
    }

    @Override
    public void onEnter(Context context) {
        for (ContextCallback callback : callbacks) {
            callback.onEnter(context);
        }
    }

    @Override
    public void onLeave(Context context) {
        for (ContextCallback callback : callbacks) {
            callback.onLeave(context);
        }
    }
}
