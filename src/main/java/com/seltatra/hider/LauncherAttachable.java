/*
 * Callbacks through which an object is handed a Context or the running Launcher.
 */
package com.seltatra.hider;

import android.content.Context;

import com.android.launcher3.Launcher;

public interface LauncherAttachable {
    void onContextAttached(Context context);
    void onLauncherAttached(Launcher launcher);
}
