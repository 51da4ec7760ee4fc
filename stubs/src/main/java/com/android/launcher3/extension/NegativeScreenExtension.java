/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import com.android.launcher3.Launcher;

/**
 * The screen left of the first workspace screen.
 */
public interface NegativeScreenExtension {
    boolean existsNegativeScreen();

    void addNegativeScreen(Launcher launcher);
}
