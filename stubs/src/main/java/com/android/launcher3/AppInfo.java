/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;

/**
 * An app of the all-apps list.
 */
public class AppInfo extends ItemInfo {
    public String packageName;
    public ComponentName componentName;
    public Intent intent;

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }
}
