/*
 * Answers every permission query with true and leaves both guard calls without effect, so callers
 * see all packages, activities and the app as allowed.
 */
package com.seltatra.hider.di;

import android.app.Activity;
import android.content.Context;

public class FeatureFlags {

    public static boolean isPackageAllowed(String pkg) {
        return true;
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean isActivityAllowed(Activity activity) {
        return true;
    }

    public static void startGuard(Context context) {
        // no-op
    }

    public static void stopGuard(Context context) {
        // no-op
    }
}
