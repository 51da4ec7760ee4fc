package com.seltatra.gaia.helper.utils;

import android.util.Log;

/**
 * Gaia's log.
 */
public class Logger {

    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void printStackTrace(String tag, Throwable throwable) {
        Log.w(tag, Log.getStackTraceString(throwable));
    }
}
