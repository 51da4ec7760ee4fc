package app.resources2;

import app.core.callback.AdLoadListener;

import base.ads.api.AdConfig;
import base.ads.api.AdHandler;

/**
 * Passes a network's events of one ad on to the listener of whoever shows it: a cached ad gets the listener of
 * the place that shows it ({@link AdDisplay#attachListener}).
 */
public class AdEvents implements AdConfig.Listener {

    private AdLoadListener listener;

    public AdEvents(AdLoadListener listener) {
        this.listener = listener;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AdHandler handler) {
        if (listener != null) {
            listener.onLoad();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (listener != null) {
            listener.onError(errorCode);
        }
    }

    @Override
    public void onAdOpened() {
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
