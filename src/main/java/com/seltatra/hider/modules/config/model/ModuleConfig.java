package com.seltatra.hider.modules.config.model;

/**
 * One module of {@code res/raw/hider_modules.json}: its id, the class that implements it, the version of its
 * data, and where its icon goes.
 */
public class ModuleConfig {
    public String moduleId;
    public String moduleClass;
    public int dataVersion;
    public ModuleLocation location;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleClass() {
        return moduleClass;
    }

    public ModuleLocation getLocation() {
        return location;
    }
}
