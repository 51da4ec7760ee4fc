/*
 * Holds one entry point that takes an activity and does no work.
 */
package com.seltatra.hider.di;

import android.app.Activity;

public class ActivityHelper {

    public static void prepare(Activity activity) {
    }
}
