/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.extension;

import com.seltatra.commons.ui.ActivityDelegate;

/**
 * Where the app registers its extensions, and the launcher finds them. An extension not registered is skipped.
 */
public class ExtensionFactory {
    private static volatile LauncherAppStateExtension launcherAppStateExtension;
    private static volatile LauncherExtension launcherExtension;
    private static volatile AdsExtension adsExtension;
    private static volatile ActivityDelegate activityDelegate;
    private static volatile DeleteDropTargetExtension deleteDropTargetExtension;
    private static volatile SecondaryDropTargetExtension secondaryDropTargetExtension;
    private static volatile NegativeScreenExtension negativeScreenExtension;
    private static volatile OptionsPopupViewExtension optionsPopupViewExtension;
    private static volatile AllAppControllerExtension allAppControllerExtension;

    public static LauncherAppStateExtension getLauncherAppStateExtension() {
        return launcherAppStateExtension;
    }

    public static void setLauncherAppStateExtension(LauncherAppStateExtension extension) {
        launcherAppStateExtension = extension;
    }

    public static LauncherExtension getLauncherExtension() {
        return launcherExtension;
    }

    public static void setLauncherExtension(LauncherExtension extension) {
        launcherExtension = extension;
    }

    public static AdsExtension getAdsExtension() {
        return adsExtension;
    }

    public static void setAdsExtension(AdsExtension extension) {
        adsExtension = extension;
    }

    /**
     * Told of every activity's create, resume, pause and destroy.
     */
    public static ActivityDelegate getActivityDelegate() {
        return activityDelegate;
    }

    public static void setActivityDelegate(ActivityDelegate delegate) {
        activityDelegate = delegate;
    }

    public static DeleteDropTargetExtension getDeleteDropTargetExtension() {
        return deleteDropTargetExtension;
    }

    public static void setDeleteDropTargetExtension(DeleteDropTargetExtension extension) {
        deleteDropTargetExtension = extension;
    }

    public static SecondaryDropTargetExtension getSecondaryDropTargetExtension() {
        return secondaryDropTargetExtension;
    }

    public static void setSecondaryDropTargetExtension(SecondaryDropTargetExtension extension) {
        secondaryDropTargetExtension = extension;
    }

    public static NegativeScreenExtension getNegativeScreenExtension() {
        return negativeScreenExtension;
    }

    public static void setNegativeScreenExtension(NegativeScreenExtension extension) {
        negativeScreenExtension = extension;
    }

    public static OptionsPopupViewExtension getOptionsPopupViewExtension() {
        return optionsPopupViewExtension;
    }

    public static void setOptionsPopupViewExtension(OptionsPopupViewExtension extension) {
        optionsPopupViewExtension = extension;
    }

    public static AllAppControllerExtension getAllAppControllerExtension() {
        return allAppControllerExtension;
    }

    public static void setAllAppControllerExtension(AllAppControllerExtension extension) {
        allAppControllerExtension = extension;
    }
}
