/*
 * Base class for loaders that keep one launcher shortcut per module in step with a freshly loaded
 * list. createValue hands the work to loadModules. applyValue filters the list and registers every
 * module in ModuleRegistry. Then, while holding the lock on the background data model, it compares
 * the list with existing module shortcuts tagged with this loader's type name. Shortcuts whose
 * package is no longer listed are deleted, listed modules with a shortcut are updated in place,
 * and the rest are placed on the UI thread. Subclasses supply loading, filtering and the type
 * name; the type name must stay stable, because it is how a loader recognises its own shortcuts.
 */
package com.seltatra.hider.modules.config;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.view.View;

import util.LogTags;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.util.ItemInfoMatcher;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.hider.AsyncLoadTask;
import com.seltatra.hider.launcher.ModelUpdater;
import com.seltatra.hider.launcher.ShortcutPlacer;
import com.seltatra.hider.modules.config.model.LocationStrategy;
import com.seltatra.hider.modules.config.model.ModuleInfo;
import com.seltatra.hider.modules.config.model.ModuleLocation;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.utils.ShortcutHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ModuleLoader extends AsyncLoadTask<List<ModuleInfo>> {
    private static final String TAG = LogTags.of(ModuleLoader.class);

    @Override
    protected List<ModuleInfo> createValue(Context context) {
        return loadModules(context);
    }

    @Override
    protected void applyValue(List<ModuleInfo> itemsIn, Launcher launcher) {
        // 过滤它们
        List<ModuleInfo> items = filterModules(launcher, itemsIn);

        // Subclasses may drop entries in filterModules. Only the filtered list is registered and
        // compared with the launcher, so a filtered-out module that has a shortcut of this type
        // gets that shortcut deleted.
        ModuleRegistry registry = ModuleRegistry.getInstance();
        // Every filtered module is registered before the shortcut pass, whether or not a shortcut
        // ends up placed for it.
        for (ModuleInfo moduleInfo : items) {
            registry.register(moduleInfo.getModule());
        }

        final String type = getTypeName();
        // The lock keeps itemsIdMap steady while it is scanned and the add, update and delete
        // decisions are made. The runnables posted by addModuleShortcut may run after the lock is
        // released.
        synchronized (LauncherModel.sBgDataModel) {

            // 载入上次的系统,目的是找到需要删除的

            // 记录在系统的所有我们的快捷方式
            final HashMap<String, ShortcutInfo> shortcutsInfoForModulePkg = new HashMap<>();
            for (ItemInfo itemInfo : LauncherModel.sBgDataModel.itemsIdMap) {
                if (!(itemInfo instanceof ShortcutInfo)) {
                    continue;
                }
                ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;

                // 确保是我们的
                String pkg = shortcutInfo.getPackageNameInComponent();
                if (!ModuleIds.isModulePackage(pkg)) {
                    continue;
                }

                // Shortcuts from other loaders use the same module package scheme. The loader type
                // stored on each shortcut keeps this loader from touching them.
                String shortcutLoaderType = ShortcutHelper.getLoaderType(shortcutInfo);
                if (!type.equals(shortcutLoaderType)) {
                    continue;
                }

                // The map is keyed by encoded package. If two shortcuts share a package, the later
                // one in iteration replaces the earlier, so only one is remembered.
                shortcutsInfoForModulePkg.put(pkg, shortcutInfo);
                Logger.log(TAG, "load shortcutInfo for module pkg(%s): %s", pkg, shortcutInfo);
            }


            //  载入了本次列表,这是所有需要加的
            final HashSet<String> adding = new HashSet<>();
            for (ModuleInfo module : items) {
                adding.add(module.getEncodedPkg());
            }

            // 找到需要删除的
            final HashSet<String> deletes = new HashSet<>();
            // Example: existing {a, b, c} and listed {b, d} give deletes {a, c}; the loop below
            // then updates b and adds d.
            final Set<String> existsEncodedModulePkgs = shortcutsInfoForModulePkg.keySet();
            for (String existsEncodedModulePkg : existsEncodedModulePkgs) {
                if (!adding.contains(existsEncodedModulePkg)) {
                    deletes.add(existsEncodedModulePkg);
                }
            }

            // 删除相应的
            Log.d(TAG, "delete " + deletes.size() + " from:" + getClass());
            removeModuleShortcuts(launcher, deletes);

            // 新增或更新
            Log.d(TAG, "add or update:" + items.size());
            for (ModuleInfo module : items) {
                String encodedPkg = module.getEncodedPkg();

                // Presence in the snapshot taken above, not in the registry, decides between
                // update and add.
                if (shortcutsInfoForModulePkg.containsKey(encodedPkg)) {
                    // 更新
                    Log.d(TAG, "update:" + encodedPkg);
                    updateModuleShortcut(launcher, module);
                } else {
                    // 新增
                    Log.d(TAG, "add:" + encodedPkg);
                    addModuleShortcut(launcher, module);
                }
            }
        }
    }

    protected abstract List<ModuleInfo> loadModules(Context context);

    protected abstract List<ModuleInfo> filterModules(Launcher launcher, List<ModuleInfo> modules);

    protected abstract String getTypeName();

    /**
     * 删除图标
     */
    private void removeModuleShortcuts(Launcher launcher, final HashSet<String> deletedEncodedPkgs) {

        // Items are matched by package name together with the current process's user handle.
        ModelUpdater.deleteItems(launcher.getModel(),
                ItemInfoMatcher.ofPackages(deletedEncodedPkgs, Process.myUserHandle())
        );

    }

    private void addModuleShortcut(Launcher launcher, final ModuleInfo moduleInfo) {

        launcher.runOnUiThread(() -> {

            // The decoded package is used only in the log message below.
            String pkg = ModuleIds.decode(moduleInfo.getEncodedPkg());
            ModuleLocation location = moduleInfo.getModuleConfig().getLocation();

            // Only a FIX primary strategy passes a screen to the placer, with a flag that is true
            // unless the fallback is DESKTOP. Any other primary strategy leaves screen choice to
            // ShortcutPlacer.
            boolean fix = location.primary == LocationStrategy.FIX;
            boolean useDesktopAsFallback = location.fallback == LocationStrategy.DESKTOP;

            ShortcutPlacer shortcutPlacer = new ShortcutPlacer(launcher);
            shortcutPlacer.setContainer(location.container);
            if (fix) {
                shortcutPlacer.setScreenStrategy(location.screen, !useDesktopAsFallback);
            }

            int[] pos = new int[2];
            // findSpace writes the cell column and row into pos. If no 1x1 cell is found, the
            // module stays registered, but no shortcut is created and nothing is logged.
            boolean found = shortcutPlacer.findSpace(pos, 1, 1);
            if (found) {
                final long container = shortcutPlacer.getContainer();
                final long screenId = shortcutPlacer.getScreenId();
                final CellLayout cellLayout = shortcutPlacer.getCellLayout();

                Logger.log(
                        TAG,
                        "newModuleShortcutAsync create shortcut for module(%s): container=%s, screenId=%s, X=%s, Y=%s, from=%s",
                        pkg,
                        container,
                        screenId,
                        pos[0],
                        pos[1],
                        getClass());

                // The type name passed here is what ShortcutHelper.getLoaderType is later compared
                // against in applyValue, so the next run treats this shortcut as its own.
                ShortcutInfo info = ShortcutHelper.createShortcut(launcher, moduleInfo, getTypeName());

                // update db
                launcher.getModelWriter().addOrMoveItemInDatabase(info, container, screenId,
                        pos[0], pos[1]);

                // The database row is written first. The same container and cell are then set on
                // info before the view is built and added to the workspace from it.
                info.container = container;
                info.cellX = pos[0];
                info.cellY = pos[1];

                // update the workspace
                View view = launcher.createShortcut(cellLayout, info);

                launcher.getWorkspace().addInScreen(view, info);
            }

        });

    }

    private void updateModuleShortcut(Launcher launcher, ModuleInfo moduleInfo) {
        String type = getTypeName();
        String pkg = ModuleIds.decode(moduleInfo.getEncodedPkg());
        // Built from the current module only so the existing item can be compared with it and copy
        // its fields.
        final ShortcutInfo fastShortcutInfo =
                ShortcutHelper.createShortcut(launcher, moduleInfo, type);

        modifyItemsForPackage(launcher, pkg, list -> {
            ArrayList<ShortcutInfo> updates = new ArrayList<>();
            // Only the first matched item is compared and rewritten.
            ShortcutInfo existsShortcutInfo = list.get(0);

            final int oldLoaderCode = ShortcutHelper.getLoaderCode(existsShortcutInfo);
            final int newLoaderCode = ShortcutHelper.getLoaderCode(fastShortcutInfo);
            // Intent.filterEquals ignores extras, so a change only in extras is skipped unless the
            // loader code rises. Example: same title and intent with old code 3 and new code 2 is
            // skipped, while new code 4 forces a rewrite.
            boolean useSame = (existsShortcutInfo.title != null) && (existsShortcutInfo.intent != null)
                    && existsShortcutInfo.title.equals(fastShortcutInfo.title)
                    && existsShortcutInfo.intent.filterEquals(fastShortcutInfo.intent)
                    && newLoaderCode <= oldLoaderCode;
            // 跳过没有改变的快捷方式
            if (useSame) {
                return updates;
            }
            // Title, icon and intent are copied onto the existing item, which keeps its position;
            // returning the item in updates is how the change reaches ModelUpdater.
            existsShortcutInfo.title = fastShortcutInfo.title;
            existsShortcutInfo.iconBitmap = fastShortcutInfo.iconBitmap;
            existsShortcutInfo.intent = fastShortcutInfo.intent;
            updates.add(existsShortcutInfo);

            return updates;
        });
    }

    private void modifyItemsForPackage(Launcher launcher, String pkg, ModelUpdater.ItemsCallback callback) {
        // The caller decoded this package; it is encoded again because launcher items carry the
        // encoded form.
        String encodedPkg = ModuleIds.encode(pkg);

        ModelUpdater.updateItemsForPackage(launcher.getModel(), encodedPkg, callback);
    }
}
