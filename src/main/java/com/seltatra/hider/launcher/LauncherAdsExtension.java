/*
 * Launcher ad hook, created once and lazily, that supplies the workspace ad container view and
 * loads a float splash ad on each launcher resume after remote config has been fetched. It never
 * reports an ad on the first page and never shows a splash ad itself.
 */
package com.seltatra.hider.launcher;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.resources2.AdPlaceSpec;
import app.core.AdRequest;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.extension.AdsExtension;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.remoteconfig.RemoteConfig;

public class LauncherAdsExtension implements AdsExtension {
    private static LauncherAdsExtension instance;
    private boolean adsInitialized = false;
    public static AdsExtension getInstance() {
        if(instance == null) {
            synchronized (LauncherAdsExtension.class) {
                if(instance == null) {
                    instance = new LauncherAdsExtension();
                }
            }
        }
        return instance;
    }
    private LauncherAdsExtension() {}
    @Override
    public int getWorkspaceAdId() {
        return R.id.ads_container_workspace;
    }
    @Override
    public View getWorkspaceAdView(Context context, Launcher launcher) {
        // The layout is inflated with no parent, so layout_ attributes on its root are not turned
        // into layout params until a parent adds the view.
        return LayoutInflater.from(context).inflate(R.layout.ads_container_workspace, null, false);
    }

    @Override
    public boolean existsAdOnFirstPage() {
        return false;
    }

    @Override
    public void onLauncherOnCreate(Launcher launcher) {
    }

    @Override
    public boolean showSpalshAd(Activity activity) {
        return false;
    }
    @Override
    public void onLauncherOnResume(Launcher launcher) {
        // The ad is requested inside the fetch callback, so each resume starts a new fetch and
        // then a non-preload load. That load uses the launcher activity as its context, not the
        // application context.
        RemoteConfig.getInstance().fetch(launcher.getApplicationContext(), new RemoteConfig.Callback() {
            @Override
            public void onComplete() {
                Logger.log("765-", "to load open guest app ad");
                AdRequest.Builder requestBuilder = new AdRequest.Builder().setPreload(false)
                        .setPlacementId("float_splash");
                AdPlaceSpec.Builder placeSpecBuilder = new AdPlaceSpec.Builder(launcher).withSite("OPEN_APP_FLOAT_SPLASH");
                requestBuilder.build().load(launcher, placeSpecBuilder.build());
            }
        });
    }
}
