package com.seltatra.gaia;

import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Text forms of launch flags and records, for log lines.
 */
public class LaunchFlagsFormatter {

    private static final String FIELD_SEPARATOR = ", ";

    /**
     * Appends "name=value, ".
     */
    public static void appendField(StringBuilder builder, String name, Object value) {
        builder.append(name).append('=').append(stringify(value)).append(FIELD_SEPARATOR);
    }

    /**
     * Drops the separator the last field left.
     */
    public static void appendEnd(StringBuilder builder) {
        int length = builder.length();
        if (length >= FIELD_SEPARATOR.length()
                && builder.lastIndexOf(FIELD_SEPARATOR) == length - FIELD_SEPARATOR.length()) {
            builder.setLength(length - FIELD_SEPARATOR.length());
        }
    }

    public static String stringify(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        return String.valueOf(value);
    }

    /**
     * The names of the Intent.FLAG_ACTIVITY_ flags set, "|"-joined, with any unknown bits in hex.
     */
    public static String format(int launchFlags) {
        StringBuilder builder = new StringBuilder();
        int known = 0;
        for (Field field : Intent.class.getFields()) {
            if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())
                    || !field.getName().startsWith("FLAG_ACTIVITY_")) {
                continue;
            }
            int flag;
            try {
                flag = field.getInt(null);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (Integer.bitCount(flag) == 1 && (launchFlags & flag) != 0 && (known & flag) == 0) {
                known |= flag;
                builder.append(builder.length() == 0 ? "" : "|").append(field.getName());
            }
        }
        int unknown = launchFlags & ~known;
        if (unknown != 0) {
            builder.append(builder.length() == 0 ? "" : "|").append("0x").append(Integer.toHexString(unknown));
        }
        return builder.length() == 0 ? "0" : builder.toString();
    }
}
