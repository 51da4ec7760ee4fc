package com.seltatra.fads.admob;

import android.app.Activity;
import android.content.Context;

import base.ads.api.AdInitializer;
import base.ads.api.annotation.AdProvider;

@AdProvider(
        name = "admob"
        , interstitials = InterstitialAd.class
        , natives = AdvanceNativeAd.class
        , nativeFakeInterstitials = NativeFakeIntersitialAd.class
)
public class AdmobInitializer implements AdInitializer {

    @Override
    public void initialize(Context context, String s) {
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
