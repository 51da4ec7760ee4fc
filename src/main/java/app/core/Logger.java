/*
 * Builds Android log tags that carry a fixed prefix and stay within a length cap, and writes log
 * messages at a chosen priority. The level methods all funnel into print, which joins the given
 * values and, for the two throwable variants, appends the stack trace before handing the text to
 * Log.println.
 */
package app.core;

import android.util.Log;

public class Logger {

    private static final String LOG_PREFIX = "xad_";

    private static final int PREFIX_LENGTH = LOG_PREFIX.length();
    /**
     * Matches the 23-character tag limit that Android's Log.isLoggable enforces.
     */
    private static final int MAX_TAG_LENGTH = 23;


    public static String tagFor(Class cls) {
        return buildTag(cls.getSimpleName());
    }

    public static String buildTag(String tag) {

        // The prefix takes 4 characters, leaving 19 for the name; a 25-character name is cut to
        // its first 18 characters, giving a 22-character tag.
        if (tag.length() > (MAX_TAG_LENGTH - PREFIX_LENGTH)) {
            return LOG_PREFIX + tag.substring(0, MAX_TAG_LENGTH - PREFIX_LENGTH - 1);
        }
        return LOG_PREFIX + tag;
    }

    public static void print(String tag, int priority, Throwable throwable, Object... values) {
        String msg;
        // A lone value with no throwable skips the builder, and String.valueOf turns a null value
        // into "null".
        if (throwable == null && values != null && values.length == 1) {
            msg = String.valueOf(values[0]);
        } else {
            StringBuilder builder = new StringBuilder();
            if (values != null) {
                for (Object value : values) {
                    // Values are joined with no separator, so ("a", 1) logs "a1".
                    builder.append(value);
                }
            }
            // The stack trace goes on its own line after the joined values.
            if (throwable != null) {
                builder.append("\n");
                builder.append(Log.getStackTraceString(throwable));
            }
            msg = builder.toString();
        }
        Log.println(priority, tag, msg);
    }


    public static void verbose(String tag, Object... values) {
        print(tag, Log.VERBOSE, null, values);
    }

    public static void debug(String tag, Object... values) {
        print(tag, Log.DEBUG, null, values);
    }

    public static void info(String tag, Object... values) {
        print(tag, Log.INFO, null, values);
    }

    public static void warn(String tag, Object... values) {
        print(tag, Log.WARN, null, values);
    }

    public static void warnWithThrowable(String tag, Throwable t, Object... values) {
        print(tag, Log.WARN, t, values);
    }

    public static void error(String tag, Object... values) {
        print(tag, Log.ERROR, null, values);
    }

    public static void errorWithThrowable(String tag, Throwable t, Object... values) {
        print(tag, Log.ERROR, t, values);
    }

}
