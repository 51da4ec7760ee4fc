package app.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.core.AdRequest;
import app.core.callback.AdLoadListener;

import base.ads.api.AdConfig;
import base.ads.res.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seltatra.fads.admob.InterstitialAd;
import com.seltatra.hider.di.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    private static final String IMPORT_SITE = "IMPORT_APP_INTERSTITIAL_AD_CONFIG";

    private static class RecordingListener extends AdLoadListener {
        final List<String> events = new ArrayList<>();
        Object ad;

        @Override
        public void onLoad() {
            events.add("load");
        }

        @Override
        public void onData(Object ad) {
            this.ad = ad;
            events.add("data");
        }

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onError(int code) {
            events.add("error " + code);
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHost.getInstance().remove(IMPORT_SITE);
    }

    @After
    public void tearDown() {
        AdManager.setPolicy(null);
    }

    private void load(String placement, String site, boolean preload, AdLoadListener listener) {
        new AdRequest.Builder().setPlacementId(placement).setPreload(preload).setListener(listener).build()
                .load(activity, new AdPlaceSpec.Builder(activity).withSite(site).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- jobs ---

    @Test
    public void theWorkspaceAdViewIsFilledWithTheNetworksNativeAd() {
        FrameLayout placeholder = new FrameLayout(activity);
        load("home_screen_00", "MAIN_BOARD_CARD_AD", false, new AdLoadListener() {
            @Override
            public void onData(Object data) {
                ((AdDisplay) data).show(activity, placeholder);
            }
        });

        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
        assertNotNull(placeholder.findViewById(R.id.native_ad_headline));
    }

    @Test
    public void anInterstitialIsCachedShownAndClosedAndASecondOneTooSoonIsRefused() {
        load("import_app", IMPORT_SITE, true, null);
        assertTrue(AdHost.getInstance().isValid(IMPORT_SITE));

        RecordingListener shower = new RecordingListener();
        AdHost.getInstance().showWithListener(IMPORT_SITE, activity, null, shower);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "close"), shower.events);
        assertFalse(AdHost.getInstance().isValid(IMPORT_SITE));

        RecordingListener second = new RecordingListener();
        load("import_app", IMPORT_SITE, true, second);
        assertEquals(List.of("error 1101"), second.events);
    }

    @Test
    public void anUnknownSiteKeyIsRefused() {
        RecordingListener listener = new RecordingListener();
        load("import_app", "NO_SUCH_SITE", false, listener);
        assertEquals(List.of("error 1100"), listener.events);
    }

    @Test
    public void theAdsKitStartsTheFusionLayerWithTheAdmobNetwork() {
        ComponentHolder.initialize(activity.getApplication());

        assertTrue(AdManager.isInitialized());
        assertEquals(InterstitialAd.class, AdManager.getInterstitialInitializer("admob"));
        assertNotNull(ComponentHolder.getComponent().getAdSupport());
    }

    // --- rules and error paths ---

    @Test
    public void showingWithoutACachedAdOrOnAPaidSiteFailsWithTheHostsCodes() {
        RecordingListener nothingCached = new RecordingListener();
        AdHost.getInstance().showWithListener(IMPORT_SITE, activity, null, nothingCached);

        AdManager.setPolicy(new AdPolicy() {
            @Override
            public boolean canShowPlace(AdPlaceSpec spec) {
                return true;
            }

            @Override
            public boolean isSiteAllowed(String siteName) {
                return false;
            }
        });
        RecordingListener paid = new RecordingListener();
        AdHost.getInstance().showWithListener(IMPORT_SITE, activity, null, paid);
        RecordingListener paidLoad = new RecordingListener();
        load("import_app", IMPORT_SITE, true, paidLoad);

        assertEquals(List.of("error 1104"), nothingCached.events);
        assertEquals(List.of("error 1106"), paid.events);
        assertEquals(List.of("error 1106"), paidLoad.events);
    }

    @Test
    public void anHourlyPlaceTakesAnAdAgainOnceItsHoursHavePassed() {
        // the import place allows one ad an hour; its last one showed two hours ago
        activity.getSharedPreferences("fusion_ad_history", Context.MODE_PRIVATE).edit()
                .putLong("import_app.last_show_time", System.currentTimeMillis() - 2 * DateUtils.HOUR_IN_MILLIS).commit();

        load("import_app", IMPORT_SITE, true, null);

        assertTrue(AdHost.getInstance().isValid(IMPORT_SITE));
    }

    @Test
    public void aNetworkFailureReachesTheListenerWithTheNetworksCode() {
        RecordingListener listener = new RecordingListener();
        new InterstitialAd().load(activity, new AdConfig("", new AdEvents(listener)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 1"), listener.events);
    }
}
