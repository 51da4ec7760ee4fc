/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.userevent.nano;

/**
 * The launcher's user-event log records.
 */
public class LauncherLogProto {

    public static class Target {
    }
}
