/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * A shortcut on the workspace.
 */
public class ShortcutInfo extends ItemInfo {
    /** The status of a shortcut whose app is ready. */
    public static final int DEFAULT = 0;
    /** The shortcut's app is being installed; {@link #getInstallProgress()} tells how far. */
    public static final int FLAG_INSTALL_SESSION_ACTIVE = 4;

    public Intent intent;
    public Bitmap iconBitmap;
    public int status;
    /** The virtual user the shortcut opens its app for (a fork addition). */
    public int vuserId;
    private int installProgress;

    public ShortcutInfo() {
    }

    public ShortcutInfo(AppInfo info) {
        title = info.title;
        intent = info.intent == null ? null : new Intent(info.intent);
        user = info.user;
    }

    public void setInstallProgress(int progress) {
        installProgress = progress;
        status |= FLAG_INSTALL_SESSION_ACTIVE;
    }

    public int getInstallProgress() {
        return installProgress;
    }

    public int getVuserId() {
        return vuserId;
    }

    @Override
    public ComponentName getTargetComponent() {
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        return intent.getPackage() == null ? null : new ComponentName(intent.getPackage(), "");
    }
}
