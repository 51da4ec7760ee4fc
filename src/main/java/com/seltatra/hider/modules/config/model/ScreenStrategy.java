package com.seltatra.hider.modules.config.model;

public enum ScreenStrategy {
    FIRST,
    SECOND,
    LAST_NOT_FIRST
}
