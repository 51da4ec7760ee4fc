/*
 * Starts an ad preload when the all-apps controller finishes inflating, so the "import_app" ad can
 * be fetched ahead of use.
 */
package com.seltatra.hider.launcher;

import android.content.Context;
import android.util.Log;

import app.resources2.AdPlaceSpec;
import app.core.AdRequest;

import com.android.launcher3.extension.AllAppControllerExtension;

public class AllAppPreloadExtension implements AllAppControllerExtension {
    private static final String TAG = AllAppControllerExtension.class.getSimpleName();
    @Override
    public void onFinishInflate(Context context) {
        preloadImpressAd(context);
    }

    private void preloadImpressAd(final Context context) {
        // The request is built with preload on and paired with a place spec for the interstitial
        // config site, and both are rebuilt on every inflate.
        AdRequest.Builder requestBuilder = new AdRequest.Builder().setPreload(true)
                .setPlacementId("import_app");
        AdPlaceSpec.Builder placeSpecBuilder = new AdPlaceSpec.Builder(context).withSite("IMPORT_APP_INTERSTITIAL_AD_CONFIG");
        requestBuilder.build().load(context, placeSpecBuilder.build());
        Log.d(TAG, "pre load impress ad");
    }
}
