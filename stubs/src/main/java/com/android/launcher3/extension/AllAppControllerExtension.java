/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import android.content.Context;

/**
 * The app's part of the all-apps list.
 */
public interface AllAppControllerExtension {
    void onFinishInflate(Context context);
}
