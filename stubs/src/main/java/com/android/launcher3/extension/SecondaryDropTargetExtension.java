/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.seltatra.hider.launcher.DropResult;

/**
 * The app's say on the secondary drop target (uninstall, app info).
 */
public interface SecondaryDropTargetExtension {
    DropResult<Boolean> supportsAccessibilityDrop(ItemInfo item, View view);
}
