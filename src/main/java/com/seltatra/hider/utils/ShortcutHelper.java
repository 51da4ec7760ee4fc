package com.seltatra.hider.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import base.common.core.util.BitmapUtils;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.hider.launcher.shortcut.MultiSpanFinder;
import com.seltatra.hider.launcher.shortcut.ShortcutCreator;
import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.modules.config.model.ModuleInfo;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Makes the launcher shortcuts of hidden apps and modules, and places them.
 */
public class ShortcutHelper {
    /** The progress of a shortcut whose app is ready. */
    public static final int NO_PROGRESS = -1;

    public static final String EXTRA_LOADER_TYPE = "hider_loader_type";
    private static final String EXTRA_LOADER_CODE = "hider_loader_code";

    /**
     * The shortcut of a hidden app for one of its users.
     */
    public static ShortcutInfo create(Context context, ApkInfo apkInfo, int vuserId) {
        ShortcutInfo info = new ShortcutInfo();
        info.title = apkInfo.getName();
        info.iconBitmap = apkInfo.getIcon();
        info.vuserId = vuserId;
        info.intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(ModuleIds.toModuleId(apkInfo.pkgName), apkInfo.pkgName));
        return info;
    }

    /**
     * The shortcut of a module, marked with the loader that made it and the version of its data.
     */
    public static ShortcutInfo createShortcut(Launcher launcher, ModuleInfo moduleInfo, String loaderType) {
        HiderModule module = moduleInfo.getModule();
        ShortcutInfo info = new ShortcutInfo();
        info.title = module.getName();
        info.iconBitmap = module.getIcon() == null ? null : BitmapUtils.toBitmap(module.getIcon());
        info.intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(moduleInfo.getEncodedPkg(), module.getClass().getName()))
                .putExtra(EXTRA_LOADER_TYPE, loaderType)
                .putExtra(EXTRA_LOADER_CODE, moduleInfo.getDataVersion());
        return info;
    }

    public static String getLoaderType(ShortcutInfo info) {
        return info.intent == null ? null : info.intent.getStringExtra(EXTRA_LOADER_TYPE);
    }

    public static int getLoaderCode(ShortcutInfo info) {
        return info.intent == null ? 0 : info.intent.getIntExtra(EXTRA_LOADER_CODE, 0);
    }

    /**
     * Shows the install progress on the shortcut; {@link #NO_PROGRESS} (or 100) shows the app ready.
     */
    public static void setProgress(ShortcutInfo info, int progress) {
        if (progress >= 0 && progress < 100) {
            info.setInstallProgress(progress);
        } else {
            info.status = ShortcutInfo.DEFAULT;
        }
    }

    /**
     * Puts the shortcut in the first free cell of the desktop, on the UI thread, and waits until it is there:
     * the changes queued on the model's thread after it then find it in the model.
     */
    public static void add(Launcher launcher, LauncherModel model, ShortcutInfo info, int progress) {
        setProgress(info, progress);
        FutureTask<Void> placing = new FutureTask<>(() -> {
            MultiSpanFinder finder = new MultiSpanFinder(launcher);
            if (finder.findSpace(1, 1)) {
                ShortcutCreator.placeShortcut(info, launcher, finder);
            }
        }, null);
        launcher.runOnUiThread(placing);
        try {
            placing.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("can't place " + info.title, e);
        }
    }
}
