package com.seltatra.hider.vault.commons;

import shared.core.commons.util.PreferenceFile;
import shared.core.commons.util.SingletonHolder;

public class HiderPreferences extends PreferenceFile {
    private static final String PREFERENCES_NAME = "preferences_hider";
    public static SingletonHolder<PreferenceFile, Void> FACTORY = new SingletonHolder<>(v -> new HiderPreferences(v));

    private HiderPreferences(Void v) {
        super("preferences_hider");
    }
}
