/*
 * Loads one AdMob unified native ad and renders it into a caller-supplied container. load builds
 * an AdLoader whose native-ad callback goes to NativeAdLoadedListener, which posts a
 * UiUpdateRunnable that stores the ad in nativeAd and reports it to config.listener; other
 * lifecycle events are forwarded directly from the AdListener. show belongs after that report,
 * since it inflates native_ad_view and fills it from nativeAd. NativeFakeIntersitialAd reuses load
 * and these protected fields but renders its own layout.
 */
package com.seltatra.fads.admob;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.ads.api.AdConfig;
import base.ads.api.AdHandler;
import base.ads.res.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdvanceNativeAd implements AdHandler {
    private static final String TAG = "765-" + AdvanceNativeAd.class.getSimpleName();

    /**
     * Set only by UiUpdateRunnable on the UI thread; it stays null until a load succeeds, and each
     * later successful load replaces it.
     */
    protected UnifiedNativeAd nativeAd;
    /**
     * Recreated on every show from the target container's context.
     */
    protected LayoutInflater inflater = null;

    public AdvanceNativeAd() {

    }

    // tag accessor for the loader helper classes
    static String getTag() {
        return TAG;
    }

    /**
     * Binds each child view of the inflated layout to the matching field of nativeAd, then hands
     * the ad to the view. Any exception, such as a missing view id or a null nativeAd, is caught
     * and logged, leaving the view partly filled.
     */
    private void populateAdView(UnifiedNativeAdView adView) {
        try {
            // get media view and make it visible
            MediaView mediaView = adView.findViewById(R.id.native_ad_media);
            mediaView.setVisibility(View.VISIBLE);
            // set media view
            adView.setMediaView(mediaView);

            // get header view
            TextView headView = adView.findViewById(R.id.native_ad_headline);
            headView.setText(nativeAd.getHeadline());

            // get icon view
            ImageView icon = adView.findViewById(R.id.native_ad_icon);
            NativeAd.Image image = nativeAd.getIcon();
            // The icon is optional on the ad, so the view is left blank when either the image or
            // the icon view is absent.
            if (null != image && null != icon) {
                icon.setImageDrawable(image.getDrawable());
            }

            // get button view
            TextView button = adView.findViewById(R.id.native_ad_call_to_action);
            button.setText(nativeAd.getCallToAction());

            // get body view
            TextView body = adView.findViewById(R.id.native_ad_body);
            body.setText(nativeAd.getBody());

            // Registering the asset views before setNativeAd lets the SDK attach the ad's click
            // and impression handling to them.
            adView.setHeadlineView(headView);
            adView.setIconView(icon);
            adView.setCallToActionView(button);
            adView.setBodyView(body);
            adView.setMediaView(mediaView);

            // must call to set ad content
            adView.setNativeAd(nativeAd);


        } catch (Exception error) {
            Log.e(TAG, "interstitial ads error ", error);
        }

    }

    @Override
    public void show(ViewGroup viewGroup) {
        inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with a null parent, so the layout's root params are not resolved against
        // viewGroup; the view is attached by addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.native_ad_view, null);
        populateAdView(adView);
        viewGroup.addView(adView);
    }

    @Override
    public void load(Context context, AdConfig config) {
        // config.adUnitId selects the ad unit; the loaded native ad itself arrives through
        // NativeAdLoadedListener, not through onAdLoaded below.
        AdLoader.Builder builder = new AdLoader.Builder(context, config.adUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, context, config))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "onAdClicked:");
                        super.onAdClicked();
                        config.listener.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        Log.d(TAG, "onAdClosed:");
                        super.onAdClosed();
                        config.listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d(TAG, "onAdFailedToLoad:" + adError.toString());
                        // Reports only the numeric error code to the framework listener.
                        config.listener.onAdFailedToLoad(adError.getCode());
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // This int overload only logs; failures reach config.listener through the
                        // LoadAdError overload above.
                        Log.d(TAG, "onAdFailedToLoad: " +i);
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(TAG, "onAdImpression:");
                        super.onAdImpression();
                        config.listener.onAdImpression();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.d(TAG, "onAdLeftApplication:");
                        config.listener.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only logged: the loaded notification goes to config.listener from
                        // UiUpdateRunnable, once nativeAd has been stored.
                        Log.d(TAG, "onAdLoaded:");
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d(TAG, "onAdOpened:");
                        super.onAdOpened();
                        config.listener.onAdOpened();
                    }
                }).build().loadAd(TestDevices.addTestDevices(new AdRequest.Builder()).build());
    }


}
