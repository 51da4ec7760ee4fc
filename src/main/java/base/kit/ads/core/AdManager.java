package base.kit.ads.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Set;

/**
 * The ads kit: the networks, formats, ad providers and activity trackers of the app's graph, started and
 * told about activities together.
 */
public class AdManager {

    private final Set<AdNetwork> networks;
    private final Set<AdFormat> formats;
    private final Set<AdSource.AdProvider> providers;
    private final Set<AdTracker> trackers;

    private final AdNetwork initializer = new AdNetwork() {
        @Override
        public void initialize(Context context, Bundle params) {
            for (AdNetwork network : networks) {
                network.initialize(context, params);
            }
        }
    };

    private final AdTracker activityTracker = new AdTracker() {
        @Override
        public void onResume(Activity activity) {
            for (AdTracker tracker : trackers) {
                tracker.onResume(activity);
            }
        }

        @Override
        public void onPause(Activity activity) {
            for (AdTracker tracker : trackers) {
                tracker.onPause(activity);
            }
        }
    };

    public AdManager(Set<AdNetwork> networks, Set<AdFormat> formats, Set<AdSource.AdProvider> providers,
                     Set<AdTracker> trackers) {
        this.networks = networks;
        this.formats = formats;
        this.providers = providers;
        this.trackers = trackers;
    }

    /**
     * Starts every network.
     */
    public AdNetwork getInitializer() {
        return initializer;
    }

    /**
     * Tells every tracker.
     */
    public AdTracker getActivityTracker() {
        return activityTracker;
    }

    /**
     * The ad provider for the app's screens, or null when the graph has none.
     */
    public AdSource.AdProvider getAdSupport() {
        return providers.isEmpty() ? null : providers.iterator().next();
    }
}
