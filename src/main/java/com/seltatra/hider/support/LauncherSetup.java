package com.seltatra.hider.support;

import com.android.launcher3.Launcher;
import com.seltatra.hider.install.LauncherConnector;

/**
 * What the launcher does once its workspace is loaded: the first time, it points at the all-apps button, where
 * apps are hidden.
 */
public class LauncherSetup {

    public static void init(Launcher launcher) {
        LauncherConnector.showAllAppsTapTip(launcher);
    }
}
