package com.seltatra.hider.launcher;

import android.content.ComponentName;
import android.os.Process;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.model.BaseModelUpdateTask;
import com.android.launcher3.model.BgDataModel;
import com.android.launcher3.util.ItemInfoMatcher;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.utils.ShortcutHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Changes the hider's shortcuts in the launcher's model, on the model's thread, and shows the changes.
 */
public class ModelUpdater {

    /**
     * Changes the shortcuts given; returns those that changed.
     */
    public interface ItemsCallback {
        ArrayList<ShortcutInfo> apply(ArrayList<ShortcutInfo> shortcuts);
    }

    /**
     * Receives the shortcuts of a query, on the model's thread, with the task that may change them.
     */
    public interface ShortcutsCallback {
        void onShortcuts(BaseModelUpdateTask task, ArrayList<ShortcutInfo> shortcuts);
    }

    public static void queryShortcuts(LauncherModel model, PkgUser app, ShortcutsCallback callback) {
        ItemInfoMatcher matcher = appMatcher(ModuleIds.toModuleId(app.getPackageName()), app.getUserId());
        model.enqueueModelUpdateTask(new BaseModelUpdateTask() {
            @Override
            public void execute(BgDataModel dataModel) {
                callback.onShortcuts(this, collect(dataModel, matcher));
            }
        });
    }

    /**
     * Hands the matching shortcuts to the callback, then saves and shows those it returns.
     */
    public static void updateItems(LauncherModel model, ItemInfoMatcher matcher, ItemsCallback callback) {
        model.enqueueModelUpdateTask(new BaseModelUpdateTask() {
            @Override
            public void execute(BgDataModel dataModel) {
                ArrayList<ShortcutInfo> updated = callback.apply(collect(dataModel, matcher));
                if (updated == null || updated.isEmpty()) {
                    return;
                }
                for (ShortcutInfo info : updated) {
                    getModelWriter().updateItemInDatabase(info);
                }
                bindUpdatedShortcuts(updated, Process.myUserHandle());
            }
        });
    }

    public static void updateItemsForPackage(LauncherModel model, String encodedPkg, ItemsCallback callback) {
        updateItems(model, packagesMatcher(Collections.singletonList(encodedPkg)), callback);
    }

    public static void deleteItems(LauncherModel model, ItemInfoMatcher matcher) {
        model.enqueueModelUpdateTask(new BaseModelUpdateTask() {
            @Override
            public void execute(BgDataModel dataModel) {
                deleteAndBindComponentsRemoved(matcher);
            }
        });
    }

    /**
     * Shows the install progress on the shortcut of the hidden app's first user.
     *
     * @param moduleId the item package of the app ({@link ModuleIds#toModuleId})
     */
    public static void updateModuleProgress(LauncherModel model, String moduleId, int progress) {
        updateItems(model, appMatcher(moduleId, 0), progressSetter(progress));
    }

    public static void updateProgress(LauncherModel model, PkgUser app, int progress) {
        updateItems(model, appMatcher(ModuleIds.toModuleId(app.getPackageName()), app.getUserId()), progressSetter(progress));
    }

    /**
     * The hidden app is ready: its first user's shortcut ends its install progress.
     */
    public static void createModuleShortcut(LauncherModel model, String moduleId) {
        updateModuleProgress(model, moduleId, ShortcutHelper.NO_PROGRESS);
    }

    public static void createShortcut(LauncherModel model, PkgUser app) {
        updateProgress(model, app, ShortcutHelper.NO_PROGRESS);
    }

    /**
     * Shows the shortcuts of the hidden apps again.
     */
    public static void refreshPackages(LauncherModel model, String... pkgNames) {
        ArrayList<String> encoded = new ArrayList<>();
        for (String pkgName : pkgNames) {
            encoded.add(ModuleIds.toModuleId(pkgName));
        }
        updateItems(model, packagesMatcher(encoded), shortcuts -> shortcuts);
    }

    public static void removeShortcut(LauncherModel model, PkgUser app) {
        deleteItems(model, appMatcher(ModuleIds.toModuleId(app.getPackageName()), app.getUserId()));
    }

    public static void removePackageShortcuts(LauncherModel model, String pkgName) {
        deleteItems(model, packagesMatcher(Arrays.asList(ModuleIds.toModuleId(pkgName))));
    }

    private static ItemsCallback progressSetter(int progress) {
        return shortcuts -> {
            for (ShortcutInfo info : shortcuts) {
                ShortcutHelper.setProgress(info, progress);
            }
            return shortcuts;
        };
    }

    private static ItemInfoMatcher packagesMatcher(Collection<String> encodedPkgs) {
        return ItemInfoMatcher.ofPackages(new HashSet<>(encodedPkgs), Process.myUserHandle());
    }

    private static ItemInfoMatcher appMatcher(String encodedPkg, int vuserId) {
        return new ItemInfoMatcher() {
            @Override
            public boolean matches(ItemInfo info, ComponentName component) {
                return info instanceof ShortcutInfo && component != null
                        && encodedPkg.equals(component.getPackageName())
                        && ((ShortcutInfo) info).getVuserId() == vuserId;
            }
        };
    }

    private static ArrayList<ShortcutInfo> collect(BgDataModel dataModel, ItemInfoMatcher matcher) {
        ArrayList<ShortcutInfo> result = new ArrayList<>();
        synchronized (dataModel) {
            for (ItemInfo info : dataModel.itemsIdMap) {
                if (info instanceof ShortcutInfo && matcher.matches(info)) {
                    result.add((ShortcutInfo) info);
                }
            }
        }
        return result;
    }
}
