package com.seltatra.hider.support;

import com.seltatra.hider.install.LauncherConnector;

/**
 * Told when the user leaves the launcher with back: asks for a rating once hidden apps were opened often enough.
 */
public class BackPressNotifier {

    private static final BackPressNotifier INSTANCE = new BackPressNotifier();

    public static BackPressNotifier getInstance() {
        return INSTANCE;
    }

    public void onBackPressed() {
        LauncherConnector.showRateUsIfNeeded();
    }
}
