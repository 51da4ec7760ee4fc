/*
 * Refreshes launcher shortcuts from the ActivityModule mapped to each one's encoded component
 * package, then re-registers that module and rebinds its icon.
 */
package com.seltatra.hider.modules.config;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.hider.launcher.ModelUpdater;
import com.seltatra.hider.modules.ActivityModule;

import java.util.ArrayList;
import java.util.Map;

/**
 * 更新已存在模块的快捷方式
 */
public final class ShortcutUpdateCallback implements ModelUpdater.ItemsCallback {
    public final Map map;
    public final Launcher launcher;
    public final ModuleRegistry registry;

    public ShortcutUpdateCallback(Map map, Launcher launcher, ModuleRegistry registry) {
        this.map = map;
        this.launcher = launcher;
        this.registry = registry;
    }

    @Override
    public final ArrayList apply(ArrayList shortcutInfos) {
        for (ShortcutInfo shortcutInfo : (ArrayList<ShortcutInfo>) shortcutInfos) {
            // The map needs an entry for every shortcut passed in; AdApkModuleLoader builds it
            // from the same keys it matches on.
            ActivityModule module = (ActivityModule) this.map.get(shortcutInfo.getPackageNameInComponent());
            module.updateShortcut(this.launcher, shortcutInfo);
            // Puts this module under its id, replacing the instance stored there before.
            this.registry.register(module);
            module.getIconHoler().bindIcon(this.launcher, shortcutInfo);
        }
        // The whole input list is returned, so every shortcut passed in counts as changed.
        return shortcutInfos;
    }
}
