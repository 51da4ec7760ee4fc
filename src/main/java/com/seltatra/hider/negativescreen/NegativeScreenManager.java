package com.seltatra.hider.negativescreen;

import com.android.launcher3.Launcher;

/**
 * Puts the negative (-1) screen on the launcher: the overlay it scrolls in.
 */
public class NegativeScreenManager {

    private static final NegativeScreenManager INSTANCE = new NegativeScreenManager();

    public static NegativeScreenManager getInstance() {
        return INSTANCE;
    }

    public void addNegativeScreen(Launcher launcher) {
        launcher.setLauncherOverlay(new NegativeScreenOverlay(launcher));
    }
}
