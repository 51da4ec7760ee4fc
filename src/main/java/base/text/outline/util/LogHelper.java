package base.text.outline.util;

import android.net.Uri;
import android.util.Log;

import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;

/**
 * Shared string-building and logging helpers.
 */
public class LogHelper {
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithInts(int capacity, String prefix, int valueA, String mid, int valueB) {
        return new StringBuilder(capacity).append(prefix).append(valueA).append(mid).append(valueB).toString();
    }

    public static String buildStringTwo(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildStringThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String buildStringFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static float scaleAndOffsetFloat(float value, float from, float factor, float to) {
        return (value - from) * factor + to;
    }

    public static int scaleAndOffsetInt(int value, int factor, int divisor, int base) {
        return (value * factor) / divisor + base;
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String suffix, String next) {
        builder.append(suffix);
        builder.append(next);
        return builder.toString();
    }

    public static String appendFieldError(Field field, StringBuilder builder, String type, Object value, String desc, Exception exception) {
        builder.append(NakedUtils.getFieldDescStr(field));
        builder.append(type);
        builder.append(value);
        builder.append(desc);
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static int stringLengthPlus(String s, int extra) {
        return String.valueOf(s).length() + extra;
    }

    public static StringBuilder newBuilderFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderFromString(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder newBuilderStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFive(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void logDebugConcat(String prefix, int suffix, String message) {
        Log.d(message, prefix + suffix);
    }

    public static void logWarning(String category, String details, String tag) {
        Log.w(tag, category + details);
    }

    public static void logDebugBuilder(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }
}
