/*
 * Receives the loaded unified native ad from the SDK and moves its handling onto the UI thread by
 * posting a UiUpdateRunnable that carries this listener's handler and config.
 */
package com.seltatra.fads.admob;

import android.app.Activity;
import android.content.Context;

import base.ads.api.AdConfig;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Context context;
    final AdvanceNativeAd advanceNativeAd;
    final AdConfig config;

    NativeAdLoadedListener(AdvanceNativeAd advanceNativeAd, Context context, AdConfig config) {
        this.advanceNativeAd = advanceNativeAd;
        this.context = context;
        this.config = config;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The load context must be an Activity; any other Context fails this cast.
        Activity activity = (Activity) context;
        activity.runOnUiThread(new UiUpdateRunnable(this, unifiedNativeAd));
    }
}
