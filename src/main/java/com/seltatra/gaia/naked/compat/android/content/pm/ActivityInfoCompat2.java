/*
 * Decides whether an activity's theme makes it dialog-like or translucent, and whether a requested
 * orientation is a fixed one. The two theme checks share one path: resolve the activity package's
 * Resources through PackageManagerClient, create a fresh Theme, read three Window boolean
 * attributes for activityInfo.theme, and OR them together. The orientation helpers compare a
 * constant against landscape and portrait groups, and isFixedOrientation combines both groups. The
 * user and locked values count only when BuildCompat.isAtLeastOreo() is true.
 */
package com.seltatra.gaia.naked.compat.android.content.pm;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.naked.metadata.com.android.internal.ResCAG;

import util.BuildCompat;

public class ActivityInfoCompat2 {
    /**
     * Check if activity has Dialog Style
     */
    public static boolean isDialogStyle(ActivityInfo activityInfo) {
        // A null activity reports false before packageName or theme is dereferenced.
        if (activityInfo == null) {
            return false;
        }
        try {
            // The styleable array and the attribute indices come from ResCAG, and each index is a
            // position in that array, which getBoolean reads below.
            int[] styleableWindow = ResCAG.G.styleable.Window().get();
            int windowIsFloating = ResCAG.G.styleable.Window_windowIsFloating().get();
            int windowIsTranslucent = ResCAG.G.styleable.Window_windowIsTranslucent().get();
            int windowShowWallpaper = ResCAG.G.styleable.Window_windowShowWallpaper().get();

            boolean isDialogStyle = false;
            boolean windowIsFloatingBool = false;
            boolean windowIsTranslucentBool = false;
            boolean windowShowWallpaperBool = false;

            // Resources of the activity's own package let its theme id resolve in the right
            // resource table; when null, all three flags stay false and the result is false.
            Resources res = PackageManagerClient.getInstance().getPackageResources(activityInfo.packageName);
            if (res != null) {
                final Resources.Theme resTheme = res.newTheme();
                // Attributes that the theme does not define fall back to the false defaults passed
                // to getBoolean.
                TypedArray array = resTheme.obtainStyledAttributes(activityInfo.theme, styleableWindow);
                if (array != null) {
                    windowIsFloatingBool = array.getBoolean(windowIsFloating, false);
                    windowIsTranslucentBool = array.getBoolean(windowIsTranslucent, false);
                    windowShowWallpaperBool = array.getBoolean(windowShowWallpaper, false);
                }
            }

            // Any one flag is enough: floating false, translucent true, wallpaper false gives
            // true.
            isDialogStyle =
                    windowIsFloatingBool
                            || windowIsTranslucentBool
                            || windowShowWallpaperBool;
            return isDialogStyle;
        } catch (Throwable t) {
        }
        // Reached only when a lookup or resource call above throws, so any failure reports the
        // activity as not dialog-styled.
        return false;
    }

    public static boolean isFixedOrientationLandscape(int orientation) {
        // For example, USER_LANDSCAPE on a pre-Oreo build fails all three plain comparisons and
        // the Oreo gate, so it returns false.
        return (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                || (BuildCompat.isAtLeastOreo()
                && orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }

    public static boolean isFixedOrientationPortrait(int orientation) {
        return (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                || (BuildCompat.isAtLeastOreo()
                && orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    }

    public static boolean isFixedOrientation(int orientation) {
        // LOCKED counts as fixed only on Oreo or later, and a value such as UNSPECIFIED matches no
        // branch and returns false.
        return isFixedOrientationLandscape(orientation) || isFixedOrientationPortrait(orientation)
                || (BuildCompat.isAtLeastOreo()
                && orientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /**
     * Returns true if the activity's theme is floating, translucent or swipe-to-dismiss.
     */
    public static boolean isTranslucentOrFloating(ActivityInfo activityInfo) {

        if (activityInfo == null) {
            return false;
        }
        try {
            int[] styleableWindow = ResCAG.G.styleable.Window().get();
            int windowIsFloating = ResCAG.G.styleable.Window_windowIsFloating().get();
            int windowIsTranslucent = ResCAG.G.styleable.Window_windowIsTranslucent().get();
            // Same flow as isDialogStyle, except that swipe-to-dismiss takes the place of the
            // show-wallpaper attribute.
            int windowSwipeToDismiss = ResCAG.G.styleable.Window_windowSwipeToDismiss().get();

            boolean isTranslucentOrFloating = false;
            boolean windowIsFloatingBool = false;
            boolean windowIsTranslucentBool = false;
            boolean windowSwipeToDismissBool = false;

            Resources res = PackageManagerClient.getInstance().getPackageResources(activityInfo.packageName);
            if (res != null) {
                final Resources.Theme resTheme = res.newTheme();
                TypedArray array = resTheme.obtainStyledAttributes(activityInfo.theme, styleableWindow);
                if (array != null) {
                    windowIsFloatingBool = array.getBoolean(windowIsFloating, false);
                    windowIsTranslucentBool = array.getBoolean(windowIsTranslucent, false);
                    windowSwipeToDismissBool = array.getBoolean(windowSwipeToDismiss, false);
                }
            }
            isTranslucentOrFloating =
                    windowIsFloatingBool
                            || windowIsTranslucentBool
                            || windowSwipeToDismissBool;
            return isTranslucentOrFloating;
        } catch (Throwable t) {
        }
        // Any exception thrown above ends here, reporting not translucent or floating.
        return false;
    }

}
