// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: only the members
// the app calls. No ad network is reached: a load gives a blank ad (or fails as an invalid request when no
// ad unit id is set), and showing it opens it and closes it again, with the SDK's callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                AdListener.failInvalidRequest(adListener);
                return;
            }
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    /**
     * Shows the loaded ad once; like the SDK, does nothing when no ad is loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        adListener.onAdOpened();
        handler.post(adListener::onAdClosed);
    }
}
