/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import com.android.launcher3.Launcher;
import com.android.launcher3.views.OptionsPopupView;

import java.util.List;

/**
 * Adds the app's items to the workspace's long-press options.
 */
public interface OptionsPopupViewExtension {
    void onShowDefaultOptions(Launcher launcher, List<OptionsPopupView.OptionItem> defaultOptions);
}
