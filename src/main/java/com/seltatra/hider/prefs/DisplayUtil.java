/*
 * Caches the device's real display size and densities on the first getScreenWidth call, and
 * converts between pixels, dp and sp with the cached densities. The conversion methods read only
 * the cached fields, so getScreenWidth must have run with an Activity first; until then sDensity
 * and sScaledDensity are 0.
 */
package com.seltatra.hider.prefs;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Desc Screen related calculations
 */
public class DisplayUtil {

    private static boolean     sInitialized;
    private static int         sScreenWidth  = -1;
    private static int         sScreenHeight = -1;
    private static float       sDensity;
    private static float       sScaledDensity;

    /**
     * Convert px to dp
     */
    public static int px2dp(float pxValue) {
        return (int) (pxValue / sDensity + 0.5f);
    }

    /**
     * Convert dp to px
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dpValue * sDensity + 0.5f);
    }

    /**
     * Convert sp to px
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * sScaledDensity + 0.5f);
    }

    /**
     * Convert px to sp
     */
    public static int px2sp(float pxValue) {
        return (int) (pxValue / sScaledDensity + 0.5f);
    }



    public static int getScreenWidth(Activity activity) {
        if (!sInitialized) {
            synchronized (DisplayUtil.class) {
                if (!sInitialized) {
                    initMetrics(activity);
                }
            }
        }
        return sScreenWidth;
    }


    private static void initMetrics(Activity activity) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, without subtracting system decoration
        // areas.
        display.getRealMetrics(metrics);
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
        sDensity = metrics.density;
        sScaledDensity = metrics.scaledDensity;
    }



}
