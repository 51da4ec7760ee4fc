/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item of the launcher: where it sits and what it shows.
 */
public class ItemInfo {
    public static final long NO_ID = -1;
    /** The desktop's container id. */
    public static final long CONTAINER_DESKTOP = -100;

    public long id = NO_ID;
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();

    public ComponentName getTargetComponent() {
        return null;
    }

    /**
     * The package of the component the item opens, or null.
     */
    public String getPackageNameInComponent() {
        ComponentName component = getTargetComponent();
        return component == null ? null : component.getPackageName();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " title=" + title + " container=" + container
                + " screen=" + screenId + " cell=" + cellX + "," + cellY + ")";
    }
}
