// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served here: only the members
// the app calls. The SDK's ad listener; every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    /**
     * Called together with {@link #onAdFailedToLoad(LoadAdError)}, as the SDK versions that have both do.
     */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /**
     * How a stand-in request fails: both failure callbacks, with the SDK's "invalid request" code.
     */
    static void failInvalidRequest(AdListener listener) {
        int code = LoadAdError.ERROR_CODE_INVALID_REQUEST;
        listener.onAdFailedToLoad(code);
        listener.onAdFailedToLoad(new LoadAdError(code, "Invalid request: no ad unit id"));
    }
}
