package app.core;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.core.callback.AdLoadListener;
import app.policy.impl.ConfiguredHistoryAdPolicy;
import app.resources2.AdDisplay;
import app.resources2.AdEvents;
import app.resources2.AdHost;
import app.resources2.AdManager;
import app.resources2.AdPlaceSpec;

import base.ads.api.AdConfig;
import base.ads.api.AdHandler;

import com.seltatra.fusionadsdk.internal.config.AdPlaceConfig;
import com.seltatra.fusionadsdk.internal.history.HistoryDao;

public class AdRequest {
    private static final String TAG = AdConstants.TAG_PREFIX + AdRequest.class.getSimpleName();

    public String placementId;
    public AdLoadListener listener;
    public ArrayList<String> tags;
    /**
     * Load to cache for the site (shown later through {@link AdHost}) rather than to show now.
     */
    public boolean preload;

    public static class Builder {
        String placementId;
        AdLoadListener listener;
        ArrayList<String> tags;
        boolean preload;

        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.placementId = placementId;
            adRequest.listener = listener;
            adRequest.tags = tags;
            adRequest.preload = preload;
            return adRequest;
        }

        public Builder setListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder setTags(ArrayList<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }
    }

    /**
     * Loads an ad of the place's network and type. Refused, with the listener's {@code onError}, when the site
     * is not configured (1100), not allowed (1106) or no ad may show now (1105), when this placement showed an
     * ad too recently for the place's strategy (1101), or when no ad class of the network and type is
     * registered (1102) or it cannot be made (1103); a network's failure comes with the network's code.
     * A loaded ad is cached for its site when preloading and handed to the listener's {@code onData} as an
     * {@link AdDisplay}; without a listener, an ad that is not preloaded is shown at once.
     */
    public void load(Context context, AdPlaceSpec spec) {
        AdPlaceConfig config = spec.config;
        if (config == null) {
            fail(AdConstants.ERROR_CODE_1100, spec);
            return;
        }
        if (!AdManager.isSiteAllowed(config.sitesName)) {
            fail(AdConstants.ERROR_CODE_1106, spec);
            return;
        }
        if (!AdManager.canShowPlace(spec)) {
            fail(AdConstants.ERROR_CODE_1105, spec);
            return;
        }
        if (!new ConfiguredHistoryAdPolicy(placementId, config.strategy).isAllowed(context, HistoryDao.sessionCount(placementId))) {
            fail(AdConstants.ERROR_CODE_1101, spec);
            return;
        }
        Class adClass = adClassOf(config);
        if (adClass == null) {
            fail(AdConstants.ERROR_CODE_1102, spec);
            return;
        }
        AdHandler handler;
        try {
            handler = (AdHandler) adClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot make " + adClass, e);
            fail(AdConstants.ERROR_CODE_1103, spec);
            return;
        }
        HandlerDisplay display = new HandlerDisplay(handler, spec, placementId, preload);
        display.adEvents = new AdEvents(listener) {
            @Override
            public void onAdLoaded(AdHandler loaded) {
                super.onAdLoaded(loaded);
                AdHost.cacheSiteAd(spec, preload, display);
                if (listener != null) {
                    listener.onData(display);
                } else if (!preload) {
                    display.show(context, null);
                }
            }
        };
        handler.load(context, new AdConfig(config.adUnitId, display.adEvents));
    }

    private static Class adClassOf(AdPlaceConfig config) {
        if (config.adType == null) {
            return null;
        }
        switch (config.adType) {
            case AdPlaceConfig.TYPE_INTERSTITIAL:
                return AdManager.getInterstitialInitializer(config.adNetwork);
            case AdPlaceConfig.TYPE_NATIVE:
                return AdManager.getNativeInitializer(config.adNetwork);
            case AdPlaceConfig.TYPE_NATIVE_FAKE_INTERSTITIAL:
                return AdManager.getNativeFakeInterstitialInitializer(config.adNetwork);
            case AdPlaceConfig.TYPE_NATIVE_INTERSTITIAL:
                return AdManager.getNativeInterstitialInitializer(config.adNetwork);
            default:
                return null;
        }
    }

    private void fail(int code, AdPlaceSpec spec) {
        Log.d(TAG, "ad refused: " + code + ", placement:" + placementId + ", spec:" + spec);
        if (listener != null) {
            listener.onError(code);
        }
    }

    /**
     * A loaded ad of a network. Showing it counts as a show of the placement and takes it out of the site's cache.
     */
    private static class HandlerDisplay extends AdDisplay {
        private final AdHandler handler;
        private final AdPlaceSpec spec;
        private final String placementId;
        private final boolean preload;

        HandlerDisplay(AdHandler handler, AdPlaceSpec spec, String placementId, boolean preload) {
            this.handler = handler;
            this.spec = spec;
            this.placementId = placementId;
            this.preload = preload;
        }

        @Override
        public void show(Context context, ViewGroup root) {
            AdHost.clearSiteAd(spec, preload);
            HistoryDao.record(context, placementId);
            handler.show(root);
        }
    }
}
