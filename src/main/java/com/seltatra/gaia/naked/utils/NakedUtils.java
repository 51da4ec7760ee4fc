package com.seltatra.gaia.naked.utils;

import java.lang.reflect.Field;

/**
 * Helpers of the reflection layer.
 */
public class NakedUtils {

    /**
     * "declaring.Class#name:Type", for log lines.
     */
    public static String getFieldDescStr(Field field) {
        return field.getDeclaringClass().getName() + "#" + field.getName() + ":" + field.getType().getName();
    }
}
