/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Context;

import com.android.launcher3.extension.ExtensionFactory;
import com.android.launcher3.extension.LauncherAppStateExtension;

/**
 * The launcher's state for the process: its model. The app's state extension starts with it.
 */
public class LauncherAppState {
    private static LauncherAppState instance;

    private final LauncherModel model = new LauncherModel();

    public static synchronized LauncherAppState getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherAppState();
            LauncherAppStateExtension extension = ExtensionFactory.getLauncherAppStateExtension();
            if (extension != null) {
                extension.init(context.getApplicationContext(), instance.model);
            }
        }
        return instance;
    }

    public LauncherModel getModel() {
        return model;
    }
}
