/*
 * Holds a single process-wide map from module id to HiderModule, shared by the loaders and by
 * ShortcutUpdateCallback. Registering an id that is already present replaces the old module.
 */
package com.seltatra.hider.modules.config;

import com.seltatra.hider.module.commons.HiderModule;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleRegistry {
    private static ModuleRegistry instance;
    private Map<String, HiderModule> modules = new ConcurrentHashMap<>();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        if (instance == null) {
            synchronized (ModuleRegistry.class) {
                if (instance == null) {
                    instance = new ModuleRegistry();
                }
            }
        }
        return instance;
    }

    public boolean contains(String moduleId) {
        return modules.containsKey(moduleId);
    }

    /**
     * Returns a live view of the map. Iterating it while modules are registered does not throw,
     * though new entries may or may not appear.
     */
    public Collection<HiderModule> getAll() {
        return modules.values();
    }

    public HiderModule get(String moduleId) {
        return modules.get(moduleId);
    }

    /**
     * A null module id makes ConcurrentHashMap throw.
     */
    public void register(HiderModule module) {
        modules.put(module.getModuleId(), module);
    }

}
