package com.seltatra.hider.prefs;

import android.util.Log;

/**
 * 日志类
 * 
 */
public class Logger {
    private static final String	PREFIX			= "app_";
    private static final int	PREFIX_LENGTH	= PREFIX.length();
    private static final int	MAX_TAG_LENGTH	= 23;

    // Debug output is disabled.
    public static void logDebug(String tag, Object... objArr) {
    }

    // Verbose output is disabled.
    public static void logVerbose(String tag, Object... objArr) {
    }

    public static void logInfo(String tag, Object... objArr) {
        printLog(tag,Log.INFO,null,objArr);
    }

    public static void logWarning(String tag, Object... objArr) {
        printLog(tag,Log.WARN,null,objArr);
    }

    public static void logWarningWithThrowable(String tag, Throwable e, Object... objArr)
    {
        printLog(tag,Log.WARN,e,objArr);
    }

    public static void logError(String tag, Object... objArr)
    {
        printLog(tag,Log.ERROR,null,objArr);
    }

    public static void logErrorWithThrowable(String tag, Throwable e, Object... objArr)
    {
        printLog(tag,Log.ERROR,e,objArr);
    }


    public static void printLog(String tag,int level,Throwable e,Object ... objArr)
    {
        String messageValue ;
        // A single argument without a throwable goes through String.valueOf, so null logs as
        // "null". Otherwise arguments are joined with no separator. An empty or null array gives
        // an empty message before any stack trace.
        if(e==null && objArr!=null && objArr.length==1)
        {
            messageValue = String.valueOf(objArr[0]);
        }else {
            StringBuilder sb = new StringBuilder();
            if (objArr != null) {
                for (Object obj:objArr) {
                    sb.append(obj);
                }
            }
            if(e!=null)
            {
                sb.append("\n");
                sb.append(Log.getStackTraceString(e));
            }
            messageValue = sb.toString();
        }
        Log.println(level,tag,messageValue);
    }




    /**
     * Returns log tag for given class, truncated if it is too long.
     * 
     * @param cls
     *            class for which tag will be returned
     * @return log tag
     */
    public static String tagFor(Class<?> cls) {
        // Anonymous classes have an empty simple name, which yields just "app_".
        String tag = cls.getSimpleName();
        return truncateTag(tag);
    }


    /**
     * Special version of the Logger.tagFor() method to support tag with
     * user-defined prefix (which will be also truncated if tag is too long).
     */
    public static String tagWithPrefix(String prefix, Class<?> cls) {
        // The custom prefix counts toward the length limit and ends up after "app_", so a long
        // prefix leaves less room for the class name.
        String tag = new StringBuilder(prefix).append(cls.getSimpleName()).toString();
        return truncateTag(tag);
    }

    /**
     * Trims provided tag if needed. Given String should not have
     * {@link #PREFIX} at the beginning.
     * 
     * @param tag
     *            tag to trim
     * @return tag short enough to be accepted as a log tag
     */
    public static String truncateTag(String tag) {
        // The 23-character tag limit includes the 4-character "app_". A tag over 19 characters is
        // cut to its first 18, so a 25-character name gives a 22-character tag. Up to 19 it is
        // kept whole, giving at most 23.
        if (tag.length() > (MAX_TAG_LENGTH - PREFIX_LENGTH)) {
            tag = new StringBuilder(PREFIX)
                    .append(tag.substring(0, MAX_TAG_LENGTH - PREFIX_LENGTH - 1)).toString();
        } else {
            tag = PREFIX + tag;
        }
        return tag;
    }
}
