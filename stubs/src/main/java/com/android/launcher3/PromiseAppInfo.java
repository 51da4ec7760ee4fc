/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

/**
 * An app that is being installed: its icon shows the level reached.
 */
public class PromiseAppInfo extends AppInfo {
    public int level = 0;

    public PromiseAppInfo(AppInfo info) {
        packageName = info.packageName;
        componentName = info.componentName;
        intent = info.intent;
        title = info.title;
        user = info.user;
    }

    public ShortcutInfo makeShortcut() {
        ShortcutInfo shortcut = new ShortcutInfo(this);
        shortcut.setInstallProgress(level);
        return shortcut;
    }
}
