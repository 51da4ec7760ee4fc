/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import android.content.Context;

import com.android.launcher3.LauncherModel;

/**
 * The app's part of the launcher's process-wide state, created with it.
 */
public interface LauncherAppStateExtension {
    void init(Context context, LauncherModel launcherModel);
}
