package com.seltatra.gaia.helper.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;

/**
 * Gaia's log. The arguments after the tag form the message: a format string with its values when the first
 * one holds a '%' placeholder, else the parts joined. A Throwable given last is logged with its stack.
 */
public class Logger {

    public static void verbose(String tag, Object... args) {
        print(Log.VERBOSE, tag, args);
    }

    public static void v(String tag, Object... args) {
        print(Log.VERBOSE, tag, args);
    }

    public static void trace(String tag, Object... args) {
        print(Log.VERBOSE, tag, args);
    }

    public static void debug(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void debugf(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void debugFormat(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void info(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void infof(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void i(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void notice(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void noticeFormat(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void message(String tag, Object... args) {
        print(Log.INFO, tag, args);
    }

    public static void warn(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnf(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void warnFormat(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void w(String tag, Object... args) {
        print(Log.WARN, tag, args);
    }

    public static void error(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorf(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorWithMessage(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void errorWithCause(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void exception(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void logException(String tag, Object... args) {
        print(Log.ERROR, tag, args);
    }

    public static void printStackTrace(String tag, Throwable throwable) {
        print(Log.WARN, tag, throwable);
    }

    public static void log(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void logFormat(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void logValues(String tag, Object... args) {
        print(Log.DEBUG, tag, args);
    }

    public static void logList(String tag, String what, List<?> list) {
        print(Log.DEBUG, tag, what, list);
    }

    public static void logArgs(String tag, String what, Object[] args) {
        print(Log.DEBUG, tag, what, " args: ", Arrays.deepToString(args));
    }

    public static void debugIntent(String tag, String what, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        print(Log.DEBUG, tag, what, intent, " extras: ", extras == null ? null : extras.keySet());
    }

    private static void print(int priority, String tag, Object... args) {
        Throwable throwable = null;
        int count = args.length;
        if (count > 0 && args[count - 1] instanceof Throwable) {
            throwable = (Throwable) args[count - 1];
            count--;
        }
        String message = format(args, count);
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, message);
    }

    private static String format(Object[] args, int count) {
        if (count > 1 && args[0] instanceof String && ((String) args[0]).indexOf('%') >= 0) {
            try {
                return String.format((String) args[0], Arrays.copyOfRange(args, 1, count));
            } catch (IllegalFormatException ignored) {
                // not a format after all: join the parts
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(args[i]);
        }
        return builder.toString();
    }
}
