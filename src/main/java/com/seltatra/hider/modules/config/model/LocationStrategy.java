package com.seltatra.hider.modules.config.model;

public enum LocationStrategy {
    /** on the screen the {@link ScreenStrategy} names */
    FIX,
    /** the first free cell of the desktop */
    DESKTOP
}
