/*
 * Preference file named for the hider. The constructor is private, so instances come only from
 * FACTORY, whose function ignores its Void argument.
 */
package com.seltatra.hider.vault.commons;

import shared.core.commons.util.PreferenceFile;
import util.LazyValue;

public class HiderPreferences extends PreferenceFile {
    private static final String PREFERENCES_NAME = "preferences_hider";
    public static LazyValue<PreferenceFile, Void> FACTORY = new LazyValue<>(v -> new HiderPreferences(v));

    private HiderPreferences(Void v) {
        super("preferences_hider");
    }
}
