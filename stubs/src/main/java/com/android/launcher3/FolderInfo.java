/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

/**
 * A folder on the workspace.
 */
public class FolderInfo extends ItemInfo {
}
