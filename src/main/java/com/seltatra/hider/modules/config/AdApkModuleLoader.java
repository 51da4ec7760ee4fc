/*
 * Keeps launcher shortcuts for activity modules, ad APK entries among them, in step with a module
 * list. prepareLauncher rebuilds ActivityModule objects from module shortcuts already in the
 * launcher model and registers them in the shared ModuleRegistry, which applyValue later uses to
 * tell existing modules from new ones. applyValue splits the list into new, updated and deleted
 * modules against that registry. It then places shortcuts for new modules on the UI thread,
 * rewrites matching shortcuts through ShortcutUpdateCallback, and deletes shortcuts of modules
 * that are gone or whose ad package is already loaded.
 */
package com.seltatra.hider.modules.config;

import android.content.Context;
import android.util.Log;

import util.LogTags;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.hider.AsyncLoadTask;
import com.seltatra.hider.launcher.ModelUpdater;
import com.seltatra.hider.launcher.shortcut.ShortcutCreator;
import com.seltatra.hider.launcher.shortcut.ShortcutLimiter;
import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.modules.ActivityModule;
import com.seltatra.hider.ui.ApkAdActivity;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.prefs.ModuleMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AdApkModuleLoader extends AsyncLoadTask<List<ActivityModule>> {
    private static final String TAG = LogTags.of(AdApkModuleLoader.class);

    @Override
    protected void prepareLauncher(Launcher launcher) {

        // Scans every item in the background data model. Only shortcuts whose component package
        // passes ModuleIds.isModulePackage, and whose decoded id is an activity module id, are
        // rebuilt and registered; every other item is skipped.
        for (ItemInfo itemInfo : LauncherModel.sBgDataModel.itemsIdMap) {
            if (!(itemInfo instanceof ShortcutInfo)) {
                continue;
            }
            ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
            String encodedPkg = shortcutInfo.getPackageNameInComponent();
            if (!ModuleIds.isModulePackage(encodedPkg)) {
                continue;
            }

            if (ActivityModule.isActivityModuleId(ModuleIds.decode(encodedPkg))) {
                ActivityModule activityModule = ActivityModule.fromShortcut(launcher, shortcutInfo);
                ModuleRegistry.getInstance().register(activityModule);
            }
        }
    }

    @Override
    protected List<ActivityModule> createValue(Context context) {
        // Always returns an empty list. When applyValue gets an empty list, ids stays empty and
        // every ActivityModule in the registry is queued in deleteModules.
        return new ArrayList<>();
    }

    @Override
    protected void applyValue(List<ActivityModule> list, final Launcher launcher) {
        ModuleRegistry registry = ModuleRegistry.getInstance();

        final List<ActivityModule> newList = new ArrayList<>();
        List<ActivityModule> updateModules = new ArrayList<>();
        List<ActivityModule> deleteModules = new ArrayList<>();
        // ids records every incoming id, including ad modules skipped just below, so a skipped
        // module is not counted as missing in the registry pass; its removal comes from the
        // loaded-package check there instead.
        HashSet<String> ids = new HashSet<>();
        for (ActivityModule module : list) {
            ids.add(module.getModuleId());

            // 已在虚拟空间安装的广告APK不再显示
            if (module.isActivity(ApkAdActivity.class)) {
                String apk = module.getStringParam("EXTRA_KEY_PKG");
                boolean installedInGaia = ProcessManager.get().isLoaded(apk);
                if (installedInGaia) {
                    continue;
                }
            }

            // Registry membership picks the branch. An id registered earlier, for example by
            // prepareLauncher from an existing shortcut, is an update; any other id is new.
            if (registry.contains(module.getModuleId())) {
                updateModules.add(module);
            } else {
                newList.add(module);
            }
        }
        // Walks the registry rather than the incoming list. ActivityModules absent from ids are
        // deleted, and present ones stay unless they are ad APK modules whose package is now
        // loaded.
        for (HiderModule module : registry.getAll()) {
            if (module instanceof ActivityModule) {
                if (!ids.contains(module.getModuleId())) {
                    deleteModules.add((ActivityModule) module);
                } else {
                    ActivityModule activityModule = (ActivityModule) module;
                    if (activityModule.isActivity(ApkAdActivity.class)) {
                        // 已在虚拟空间安装的广告APK需要删除
                        String apk = activityModule.getStringParam("EXTRA_KEY_PKG");
                        boolean installedInGaia = ProcessManager.get().isLoaded(apk);
                        if (installedInGaia) {
                            deleteModules.add(activityModule);
                        }
                    }
                }
            }
        }

        // New modules are registered on the calling thread, before the UI runnable places their
        // shortcuts, so they stay in the registry even when no space is found for them.
        for (ActivityModule activityModule : newList) {
            registry.register(activityModule);
        }

        Log.d(TAG, "new " + newList.size());
        launcher.runOnUiThread(() -> {
            final ShortcutLimiter shortcutLimiter = new ShortcutLimiter(launcher);
            for (ActivityModule activityModule : newList) {
                // Each new module needs one free 1x1 cell, and the first failure ends the loop.
                // With three new modules and two free cells, the third is registered but gets no
                // shortcut.
                boolean success = shortcutLimiter.findSpace(1, 1);
                if (!success) {
                    break;
                }

                final ModuleLoaderId id = ModuleLoaderId.AD_APK;
                ShortcutInfo shortcutInfo = activityModule.makeShortcut(launcher, id.name());
                Log.d(TAG, "intent.EXTRA_KEY_APK_URL:" + shortcutInfo.intent.getStringExtra("EXTRA_KEY_APK_URL"));
                Log.d(TAG, "intent.toUrl: " + shortcutInfo.intent.toUri(0));
                // placeShortcut is given the same ShortcutLimiter that found the space; the
                // module's icon holder then binds its icon to the new shortcut.
                ShortcutCreator.placeShortcut(shortcutInfo, launcher, shortcutLimiter);
                activityModule.getIconHoler().bindIcon(launcher, shortcutInfo);
            }
        });

        Log.d(TAG, "update " + updateModules.size());
        HashMap<String, ActivityModule> map = new HashMap<>();
        for (ActivityModule activityModule : updateModules) {
            // Keys are encoded module ids, the same form prepareLauncher decodes from a shortcut's
            // component package; ShortcutUpdateCallback looks modules up by that key.
            map.put(ModuleIds.encode(activityModule.getModuleId()), activityModule);
        }
        // Launcher items matched by the encoded ids go to ShortcutUpdateCallback, which refreshes
        // each one and re-registers its module.
        ModelUpdater.updateItems(launcher.getModel(), ModuleMapper.matcherForPackages(map), new ShortcutUpdateCallback(map, launcher, registry));


        Log.d(TAG, "delete " + deleteModules.size());
        HashMap<String, ActivityModule> delMap = new HashMap<>();
        for (ActivityModule activityModule : deleteModules) {
            delMap.put(ModuleIds.encode(activityModule.getModuleId()), activityModule);
        }
        // Removes the launcher items matched by the encoded ids of the deleted modules, keyed the
        // same way as the update map.
        ModelUpdater.deleteItems(launcher.getModel(), ModuleMapper.matcherForPackages(delMap));
    }
}
