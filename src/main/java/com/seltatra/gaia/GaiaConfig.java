package com.seltatra.gaia;

/**
 * Gaia's settings and naming rules.
 */
public class GaiaConfig {

    private static final String TAG_PREFIX = "Gaia.";
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * The log tag of a class: the prefix and its simple name, cut to the length Android accepts.
     */
    public static String makeTag(Class<?> cls) {
        String tag = TAG_PREFIX + cls.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
