// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats), which is not served here: only the
// members the app calls. The stand-in network's native ad is blank: empty texts and no icon.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public NativeAd.Image getIcon() {
        return null;
    }
}
