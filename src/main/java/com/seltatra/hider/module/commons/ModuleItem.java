package com.seltatra.hider.module.commons;

/**
 * A module that keeps the id it is registered under.
 */
public abstract class ModuleItem implements HiderModule {
    private String moduleId;

    @Override
    public void setModuleId(String id) {
        moduleId = id;
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }
}
