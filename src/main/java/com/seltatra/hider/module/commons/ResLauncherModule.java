/*
 * Launcher module whose name and icon are resolved once, from resource ids the subclass supplies.
 * getName and getIcon return those cached values.
 */
package com.seltatra.hider.module.commons;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * simple launcher module use resource
 */
abstract public class ResLauncherModule extends ModuleItem {

    private String name;
    private Drawable icon;

    /**
     * The abstract id getters run inside this super constructor, before subclass fields are set,
     * so they must return constants.
     */
    public ResLauncherModule(Context context) {
        name = context.getString(getNameResId());
        icon = context.getResources().getDrawable(getIconResId());
    }

    protected abstract int getIconResId();

    protected abstract int getNameResId();

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }
}
