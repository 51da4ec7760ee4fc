package com.seltatra.hider.module.commons;

import android.graphics.drawable.Drawable;

public interface HiderModule extends LaunchableModule {

    String getName();

    Drawable getIcon();

    /**
     * bind an id to the module
     */
    void setModuleId(String id);

    String getModuleId();
}
