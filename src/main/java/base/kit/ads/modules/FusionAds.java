package base.kit.ads.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.resources2.AdManager;

import base.kit.ads.core.AdFormat;
import base.kit.ads.core.AdNetwork;
import base.kit.ads.core.AdSource;
import base.kit.ads.core.AdTracker;

/**
 * The fusion ad layer ({@link AdManager}) in the kit: its only network (started with the ad configuration),
 * source of formats and ads, and activity tracker (the networks hear of the activity in front).
 */
public final class FusionAds implements AdNetwork, AdFormat, AdSource.AdProvider, AdTracker {

    static final FusionAds INSTANCE = new FusionAds();

    private FusionAds() {
    }

    @Override
    public void initialize(Context context, Bundle params) {
        AdManager.init2(context);
    }

    @Override
    public void onResume(Activity activity) {
        AdManager.notifyActivity(activity);
    }

    @Override
    public void onPause(Activity activity) {
    }
}
