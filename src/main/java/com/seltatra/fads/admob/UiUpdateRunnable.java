/*
 * Runs on the UI thread after a native ad loads: stores the ad in the handler's nativeAd field and
 * then tells the config's listener that the handler is loaded.
 */
package com.seltatra.fads.admob;

import android.util.Log;

import base.ads.api.AdConfig;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class UiUpdateRunnable implements Runnable {
    final UnifiedNativeAd unifiedNativeAd;
    final NativeAdLoadedListener listener;

    UiUpdateRunnable(NativeAdLoadedListener listener,
                     UnifiedNativeAd unifiedNativeAd) {
        this.listener = listener;
        this.unifiedNativeAd = unifiedNativeAd;
    }

    @Override
    public void run() {
        Log.d(AdvanceNativeAd.getTag(), "onUnifiedNativeAdLoaded");
        AdvanceNativeAd advanceNativeAd = listener.advanceNativeAd;
        // Stored first so a show made in response to onAdLoaded finds the ad.
        advanceNativeAd.nativeAd = unifiedNativeAd;
        AdConfig config = listener.config;
        config.listener.onAdLoaded(advanceNativeAd);
    }
}
