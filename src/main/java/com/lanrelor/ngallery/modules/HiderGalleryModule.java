/*
 * JSON-config module that opens the gallery through GalleryManager.startGallery on launch.
 * applyConfig returns false for any JSON, and its config resource name is "hider_gallery".
 */
package com.lanrelor.ngallery.modules;

import android.app.Activity;
import android.content.Context;

import app.resources.GalleryManager;

import com.seltatra.hider.module.commons.JsonConfigModule;

import org.json.JSONObject;

/**
 * Gallery module which never reports itself as configured.
 */
public class HiderGalleryModule extends JsonConfigModule {
    @Override
    public boolean applyConfig(JSONObject json) {
        return false;
    }

    @Override
    public String getConfigResName() {
        return "hider_gallery";
    }

    @Override
    public boolean isConfigured(Context context) {
        return false;
    }

    @Override
    public void onLaunch(Activity activity) {
        GalleryManager.startGallery(activity);
    }
}
