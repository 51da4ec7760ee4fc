/*
 * A FrameLayout that hosts an ad, together with a nested fragment that loads the ad. The view
 * drops any padding passed to setPadding, so only a subclass calling applyPadding can give it
 * padding. AdsFragment builds its own container in onCreateView, fills it with a placeholder and
 * requests an ad whose load callback shows the result inside that placeholder. On resume it
 * rebuilds the ad if the hosted view reports an orientation different from the one recorded in
 * onCreate.
 */
package com.seltatra.hider.ad.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.callback.AdLoadListener;
import app.resources2.AdDisplay;
import app.resources2.AdPlaceSpec;
import app.core.AdRequest;

import com.seltatra.hider.prefs.Logger;

public class AdsContainerView extends FrameLayout {
    private final static String TAG = AdsContainerView.class.getSimpleName();

    public AdsContainerView(Context context) {
        super(context);
    }

    public AdsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The arguments are ignored, so padding from XML or from callers always becomes zero.
        super.setPadding(0, 0, 0, 0);
    }

    protected void applyPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public static class AdsFragment extends Fragment {

        private AdsWidgetHostView adView;
        private int orientation;
        private FrameLayout container;

        /**
         * Returns the placeholder at once, and the ad appears in it only when the listener's
         * onData is called. The placeholder must be a ViewGroup, because onData casts it to one.
         */
        private View buildAdView(ViewGroup parent) {
            View placeholder = createPlaceholderView(parent);
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .setPlacementId("home_screen_00")
                            .setListener(
                                    new AdLoadListener() {
                                        @Override
                                        public void onData(Object data) {
                                            super.onData(data);
                                            ((AdDisplay) data).show(getActivity(), (ViewGroup) placeholder);
                                        }
                                    }
                            )
                            .build();
            AdPlaceSpec spec = new AdPlaceSpec.Builder(getActivity()).withSite("MAIN_BOARD_CARD_AD").build();
            // The load uses the hosting activity, so the fragment must be attached; refreshAdView
            // checks this before calling.
            adRequest.load(getActivity(), spec);
            return placeholder;
        }

        private void refreshAdView() {
            // container stays null until onCreateView has run.
            if (container == null) {
                return;
            }
            if (getActivity() == null) {
                return;
            }
            // Removes the previous placeholder so that the container holds only one ad view.
            container.removeAllViews();
            View adView = buildAdView(container);
            container.addView(adView);
        }

        protected View createPlaceholderView(ViewGroup parent) {
            return AdsWidgetHostView.inflateDefaultView(parent);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept as the baseline that onResume compares against when deciding whether to reload
            // the ad.
            this.orientation = getActivity().getResources().getConfiguration().orientation;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A fresh container is built on each call and the passed parent is ignored;
            // refreshAdView later replaces this container's child.
            this.container = new FrameLayout(getActivity());
            Logger.logVerbose(TAG, "onCreateView");
            View adView = buildAdView(this.container);
            this.container.addView(adView);
            return this.container;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (adView != null) {
                if (adView.isOrientationChanged(this.orientation)) {
                    refreshAdView();
                }
            }
        }
    }
}
