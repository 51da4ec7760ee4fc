/*
 * Wraps an AdMob interstitial so the framework can load it and later show it full screen. load
 * creates a fresh SDK ad, attaches a listener that forwards lifecycle events to adConfig.listener,
 * and requests it with the test device IDs registered; only when onAdLoaded fires is the ad stored
 * in interstitialAd and the handler reported as loaded. show ignores its container and does
 * nothing until that has happened.
 */
package com.seltatra.fads.admob;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import base.ads.api.AdConfig;
import base.ads.api.AdHandler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd implements AdHandler {

    private static final String TAG = "765-" + InterstitialAd.class.getSimpleName();
    /**
     * Null until the first successful load; each later successful load replaces it with that
     * load's ad.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private Context context;

    public InterstitialAd() {

    }

    @Override
    public void show(ViewGroup container) {
        // Without a completed load there is nothing to display, so the call is a no-op.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void load(Context context, AdConfig adConfig) {
        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(context);
        ad.setAdUnitId(adConfig.adUnitId);
        ad.setAdListener(new AdListener() {

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "InterstitialAd loaded");
                // The ad is published only here, so show never displays an ad whose load has not
                // completed.
                InterstitialAd.this.interstitialAd = ad;
                adConfig.listener.onAdLoaded(InterstitialAd.this);

            }

            @Override
            public void onAdClicked() {
                adConfig.listener.onAdClicked();
                Log.d(TAG, "ad was clicked");
            }

            @Override
            public void onAdClosed() {
                adConfig.listener.onAdClosed();
                Log.d(TAG, "ad was closed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG, "InterstitialAd load onError="+i);
                adConfig.listener.onAdFailedToLoad(i);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                adConfig.listener.onAdImpression();
                Log.d(TAG, "onAdImpression");
            }

            @Override
            public void onAdOpened() {
                adConfig.listener.onAdOpened();
                Log.d(TAG, "ad was opend");
            }
        });
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Each ID in TestDevices.TEST_DEVICE_IDS is marked as a test device on the request.
        for (String deviceId : TestDevices.TEST_DEVICE_IDS) {
            adRequestBuilder.addTestDevice(deviceId);
        }
        AdRequest adRequest = adRequestBuilder.build();
        ad.loadAd(adRequest);
    }



    static String getTag(){
        return TAG;
    }
}
