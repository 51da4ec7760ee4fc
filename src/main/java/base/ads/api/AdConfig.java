package base.ads.api;

/**
 * What an {@link AdHandler} loads: the network's ad unit, and who hears of the ad.
 */
public class AdConfig {

    public final String adUnitId;
    public final Listener listener;

    public AdConfig(String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * An ad's events, as the networks report them.
     */
    public interface Listener {
        void onAdLoaded(AdHandler handler);

        void onAdFailedToLoad(int errorCode);

        void onAdOpened();

        void onAdImpression();

        void onAdClicked();

        void onAdLeftApplication();

        void onAdClosed();
    }
}
