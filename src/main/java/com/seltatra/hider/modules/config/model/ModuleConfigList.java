package com.seltatra.hider.modules.config.model;

/**
 * The root of {@code res/raw/hider_modules.json}.
 */
public class ModuleConfigList {
    public ModuleConfig[] modules;

    public ModuleConfig[] getModules() {
        return modules;
    }
}
