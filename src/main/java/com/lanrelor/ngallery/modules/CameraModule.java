/*
 * Launcher module for the photo camera: it supplies the icon and name resource ids through its
 * overrides and, when launched, passes the activity to GalleryManager.startCamera.
 */
package com.lanrelor.ngallery.modules;

import android.app.Activity;
import android.content.Context;

import app.resources.GalleryManager;
import app.gallery.core.R;

import com.seltatra.hider.module.commons.ResLauncherModule;

public class CameraModule extends ResLauncherModule {
    public CameraModule(Context context) {
        super(context);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_module_camera;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_camera;
    }

    @Override
    public void onLaunch(Activity activity) {
        GalleryManager.startCamera(activity);
    }
}
