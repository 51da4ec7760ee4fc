/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Hooks into the launcher activity.
 */
public interface LauncherCallbacks {
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onStart();

    void onStop();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void dump(String prefix, FileDescriptor fd, PrintWriter w, String[] args);

    void onHomeIntent(boolean internalStateHandled);

    boolean handleBackPressed();

    void onTrimMemory(int level);

    void onLauncherProviderChange();

    boolean startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData);

    boolean hasSettings();

    void bindAllApplications(ArrayList<AppInfo> apps);
}
