/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import android.content.Intent;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.badge.BadgeInfo;
import com.seltatra.hider.launcher.DropResult;

/**
 * The app's part of the launcher activity.
 */
public interface LauncherExtension {
    void onWorkspaceLoaded(Launcher launcher);

    void onNewIntent(Launcher launcher, Intent intent);

    /**
     * @return handled, and the badge of the item
     */
    DropResult<BadgeInfo> getBadgeInfo(Launcher launcher, ItemInfo item);

    /**
     * A back press the launcher itself has no use for.
     *
     * @return whether the app handled it
     */
    boolean onNoOpBackPressed(Launcher launcher);
}
