package com.seltatra.hider.modules.config.model;

/**
 * Where a module's icon is placed: on a fixed screen of the container, else where the desktop has room.
 */
public class ModuleLocation {
    public LocationStrategy primary = LocationStrategy.DESKTOP;
    public LocationStrategy fallback = LocationStrategy.DESKTOP;
    public long container = -100;
    public ScreenStrategy screen = ScreenStrategy.FIRST;
}
