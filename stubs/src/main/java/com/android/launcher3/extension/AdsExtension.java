/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.launcher3.Launcher;

/**
 * The ads the app shows in the launcher.
 */
public interface AdsExtension {
    int getWorkspaceAdId();

    View getWorkspaceAdView(Context context, Launcher launcher);

    boolean existsAdOnFirstPage();

    void onLauncherOnCreate(Launcher launcher);

    boolean showSpalshAd(Activity activity);

    void onLauncherOnResume(Launcher launcher);
}
