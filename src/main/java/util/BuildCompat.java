package util;

import android.os.Build;

/**
 * Platform version checks.
 */
public class BuildCompat {

    private static boolean atLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isAtLeastJellyBean() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    /** ViewPropertyAnimator.withEndAction(), which the dock animation ends with, exists from 4.1 on. */
    public static boolean isRecentVersion() {
        return isAtLeastJellyBean();
    }

    public static boolean isAtLeastJellyBeanMr1() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    /** WindowManagerGlobal holds the window service from 4.2 on. */
    public static boolean hasWindowManagerGlobal() {
        return isAtLeastJellyBeanMr1();
    }

    /** BluetoothManager and the "bluetooth_manager" service exist from 4.3 on. */
    public static boolean isBluetoothManagerAvailable() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    /** PowerManager.isInteractive() exists from 4.4W on. */
    public static boolean isInteractiveSupported() {
        return atLeast(Build.VERSION_CODES.KITKAT_WATCH);
    }

    public static boolean isAtLeastLollipop() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isAtLeastLollipopMr1() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    public static boolean isLollipopOrLater() {
        return isAtLeastLollipop();
    }

    /** ConnectivityManager's network request calls exist from 5.0 on. */
    public static boolean hasNetworkRequestApis() {
        return isAtLeastLollipop();
    }

    /** ActivityManager.getAppTasks() exists from 5.0 on. */
    public static boolean supportsAppTasks() {
        return isAtLeastLollipop();
    }

    /** The version from which shortcuts and views need nothing older than this library supports. */
    public static boolean isSupported() {
        return isAtLeastLollipop();
    }

    public static boolean isAtLeastM() {
        return atLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastMarshmallow() {
        return isAtLeastM();
    }

    /** Apps see a placeholder instead of the real MAC address from 6.0 on. */
    public static boolean isMacAddressHidden() {
        return isAtLeastM();
    }

    public static boolean isAtLeastN() {
        return atLeast(Build.VERSION_CODES.N);
    }

    public static boolean isAtLeastNougat() {
        return isAtLeastN();
    }

    public static boolean isAtLeastO() {
        return atLeast(Build.VERSION_CODES.O);
    }

    public static boolean isAtLeastOreo() {
        return isAtLeastO();
    }

    public static boolean isOreoOrLater() {
        return isAtLeastO();
    }

    /** Before 8.0 ClipboardManager keeps its service in a static field, from then on per instance. */
    public static boolean usesStaticClipboardService() {
        return !isAtLeastO();
    }

    public static boolean isAtLeastPie() {
        return atLeast(Build.VERSION_CODES.P);
    }

    public static boolean isAtLeastQ() {
        return atLeast(Build.VERSION_CODES.Q);
    }

    public static boolean isAtLeastR() {
        return atLeast(Build.VERSION_CODES.R);
    }
}
