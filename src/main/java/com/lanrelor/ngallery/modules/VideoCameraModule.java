/*
 * Launcher module for video recording: it supplies the video camera icon and name resource ids
 * and, when launched, passes the activity to GalleryManager.startVideoCamera.
 */
package com.lanrelor.ngallery.modules;

import android.app.Activity;
import android.content.Context;

import app.resources.GalleryManager;
import app.gallery.core.R;

import com.seltatra.hider.module.commons.ResLauncherModule;

public class VideoCameraModule extends ResLauncherModule {
    public VideoCameraModule(Context context) {
        super(context);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_module_video_camera;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_video_camera;
    }

    @Override
    public void onLaunch(Activity activity) {
        GalleryManager.startVideoCamera(activity);
    }
}
