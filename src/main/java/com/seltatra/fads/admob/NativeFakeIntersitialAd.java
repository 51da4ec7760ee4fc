/*
 * Shows the same native ad as AdvanceNativeAd, loaded by the inherited load, but laid out with the
 * fake_interstitial_view layout and its own view ids. Because the parent's populateAdView is
 * private, the method here does not override it; show is overridden so that it calls this version.
 */
package com.seltatra.fads.admob;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.ads.res.R;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeFakeIntersitialAd extends AdvanceNativeAd {
    /**
     * Separate tag because the parent's TAG is private.
     */
    private static final String TAG2 = "765-" + NativeFakeIntersitialAd.class.getSimpleName();

    public NativeFakeIntersitialAd() {
        super();
    }


    /**
     * Same binding steps as the parent, using the fake_interstitial ids; an exception at any step
     * is logged under TAG2 and the remaining views stay unset.
     */
    private void populateAdView(UnifiedNativeAdView adView) {
        try {
            // get media view and make it visible
            MediaView mediaView = adView.findViewById(R.id.fake_interstitial_media);
            mediaView.setVisibility(View.VISIBLE);
            // set media view
            adView.setMediaView(mediaView);

            // get header view
            TextView headView = adView.findViewById(R.id.fake_interstitial_headline);
            headView.setText(nativeAd.getHeadline());

            // get icon view
            ImageView icon = adView.findViewById(R.id.fake_interstitial_icon);
            NativeAd.Image image = nativeAd.getIcon();
            // A missing icon image or icon view leaves the icon blank instead of failing.
            if (null != image && null != icon) {
                icon.setImageDrawable(image.getDrawable());
            }

            // get button view
            TextView button = adView.findViewById(R.id.fake_interstitial_call_to_action);
            button.setText(nativeAd.getCallToAction());

            // get body view
            TextView body = adView.findViewById(R.id.fake_interstitial_body);
            body.setText(nativeAd.getBody());

            adView.setHeadlineView(headView);
            adView.setIconView(icon);
            adView.setCallToActionView(button);
            adView.setBodyView(body);
            adView.setMediaView(mediaView);

            // must call to set ad content
            adView.setNativeAd(nativeAd);


        } catch (Exception error) {
            Log.e(TAG2, "NativeFakeIntersitialAd ads error ", error);
        }
    }

    @Override
    public void show(ViewGroup viewGroup) {
        inflater = LayoutInflater.from(viewGroup.getContext());
        // nativeAd must already be set by a completed load; if it is null, populateAdView logs the
        // failure and the unfilled view is still added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.fake_interstitial_view, null);
        populateAdView(adView);
        viewGroup.addView(adView);
    }

}
