/*
 * Builds the registry of hider modules keyed by id and runs app-wide setup. getModules fills a
 * ConcurrentHashMap with four modules (gallery, video camera, camera, setting) on its first call,
 * each built with the given context, and returns that same map afterwards. setup registers an ad
 * module loader with the launcher extension, creates and initializes a bug reporter, then builds a
 * gallery config that uses that reporter and the ad manager's ad support and hands it to
 * GalleryManager.
 */
package com.seltatra.hider.di;

import android.content.Context;
import android.os.Environment;

import app.resources.GalleryConfig;
import app.resources.GalleryManager;

import com.lanrelor.ngallery.modules.CameraModule;
import com.lanrelor.ngallery.modules.GalleryModule;
import com.lanrelor.ngallery.modules.VideoCameraModule;
import com.seltatra.bugreport.commons.Reporter;
import com.seltatra.hider.launcher.GlobalActivityDelegate;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.module.commons.HiderModule;
import com.seltatra.hider.modules.SettingModule;
import com.seltatra.hider.modules.config.AdApkModuleLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleRegistry {

    private static Map<String, HiderModule> modules;

    /**
     * Only the context passed on the first call is used to build modules; later calls ignore their
     * argument and return the cached map.
     */
    public static Map<String, HiderModule> getModules(Context context) {
        if (modules == null) {
            synchronized (ModuleRegistry.class) {
                modules = new ConcurrentHashMap<>();

                modules.put(
                        "hider.gallery",
                        new GalleryModule(context)
                );

                modules.put(
                        "hider.videocamera",
                        new VideoCameraModule(context)
                );

                modules.put(
                        "hider.camera",
                        new CameraModule(context)
                );

                modules.put(
                        "hider.setting",
                        new SettingModule(context)
                );
            }
        }
        return modules;
    }

    public static void setup(Context context) {
        LauncherHiderExtension.getInstance().addListener(new AdApkModuleLoader());

        // The reporter is initialized here, before the gallery config below receives it.
        final Reporter bugReporter = BugReporter.createBugReporter(context);
        bugReporter.initialize(context);
        // The reside path is the external storage root plus a hidden folder name, and getComponent
        // builds the ad component on first use if nothing has built it yet.
        final GalleryConfig config = GalleryConfig.newBuilder(context)
                .setDefaultResidePath(Environment.getExternalStorageDirectory().getPath() + "/.vaultDialerGallery")
                .setAdProvider(ComponentHolder.getComponent().getAdSupport())
                .setBugReporter(bugReporter)
                .setPackageName("com.seltatra.hide.gallery")
                .setDebug(false)
                .build();
        // Runs last, once the reporter and the config both exist.
        GalleryManager.initialize(context,
                GlobalActivityDelegate.getInstance(),
                config
        );
    }
}
