package com.seltatra.hider.modules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import base.common.core.util.BitmapUtils;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.hider.module.commons.ModuleItem;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.utils.ShortcutHelper;

/**
 * A module that opens one of the app's activities with its parameters (e.g. an ad for an APK). Its desktop
 * shortcut carries all of it, so the module can be made again from the shortcut.
 */
public class ActivityModule extends ModuleItem {
    private static final String ID_PREFIX = "activity.";

    private final String name;
    private final Drawable icon;
    private final String activityClass;
    private final Bundle params;
    private final IconHolder iconHolder = new IconHolder();

    public ActivityModule(String moduleId, String name, Drawable icon, String activityClass, Bundle params) {
        setModuleId(moduleId);
        this.name = name;
        this.icon = icon;
        this.activityClass = activityClass;
        this.params = params;
    }

    public static boolean isActivityModuleId(String moduleId) {
        return moduleId != null && moduleId.startsWith(ID_PREFIX);
    }

    public static ActivityModule fromShortcut(Launcher launcher, ShortcutInfo info) {
        Bundle params = info.intent.getExtras() == null ? new Bundle() : new Bundle(info.intent.getExtras());
        params.remove(ShortcutHelper.EXTRA_LOADER_TYPE);
        Drawable icon = info.iconBitmap == null ? null : new BitmapDrawable(launcher.getResources(), info.iconBitmap);
        return new ActivityModule(ModuleIds.decode(info.getPackageNameInComponent()), String.valueOf(info.title), icon,
                info.intent.getComponent().getClassName(), params);
    }

    public boolean isActivity(Class<? extends Activity> activity) {
        return activity.getName().equals(activityClass);
    }

    public String getStringParam(String key) {
        return params.getString(key);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public void onLaunch(Activity hostActivity) {
        hostActivity.startActivity(new Intent().setClassName(hostActivity, activityClass).putExtras(params));
    }

    /**
     * The module's desktop shortcut, marked with the loader that made it.
     */
    public ShortcutInfo makeShortcut(Launcher launcher, String loaderType) {
        ShortcutInfo info = new ShortcutInfo();
        updateShortcut(launcher, info);
        info.intent.putExtra(ShortcutHelper.EXTRA_LOADER_TYPE, loaderType);
        return info;
    }

    public void updateShortcut(Launcher launcher, ShortcutInfo info) {
        String loaderType = info.intent == null ? null : info.intent.getStringExtra(ShortcutHelper.EXTRA_LOADER_TYPE);
        info.title = name;
        info.intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(ModuleIds.encode(getModuleId()), activityClass))
                .putExtras(params);
        if (loaderType != null) {
            info.intent.putExtra(ShortcutHelper.EXTRA_LOADER_TYPE, loaderType);
        }
    }

    public IconHolder getIconHoler() {
        return iconHolder;
    }

    /**
     * Puts the module's icon on its shortcut.
     */
    public class IconHolder {
        public void bindIcon(Launcher launcher, ShortcutInfo info) {
            if (icon == null) {
                return;
            }
            info.iconBitmap = BitmapUtils.toBitmap(icon);
            launcher.getModelWriter().updateItemInDatabase(info);
        }
    }
}
