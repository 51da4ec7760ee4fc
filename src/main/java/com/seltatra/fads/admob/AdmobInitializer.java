/*
 * Declares, through the AdInitializers annotation, the AdMob handler classes for interstitial,
 * native and native fake-interstitial ads under the name "admob".
 */
package com.seltatra.fads.admob;

import android.app.Activity;
import android.content.Context;

import app.ads.core.AdInitializer2;
import app.ads.core.annotation.AdInitializers;

@AdInitializers(
        name = "admob"
        , interstitials = InterstitialAd.class
        , natives = AdvanceNativeAd.class
        , nativeFakeInterstitials = NativeFakeIntersitialAd.class
)
public class AdmobInitializer implements AdInitializer2 {

    /**
     * Both overrides have empty bodies, so no SDK setup happens here.
     */
    @Override
    public void initialize(Context context, String s) {
    }

    @Override
    public void show(Activity activity) {
    }
}
