package base.ads.api;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One ad of a network: loads itself for an ad unit and, once loaded, shows itself.
 */
public interface AdHandler {

    /**
     * Shows the loaded ad; views are added to the container, full-screen ads do without it.
     */
    void show(ViewGroup container);

    /**
     * Loads an ad for {@code config.adUnitId}; the outcome goes to {@code config.listener}.
     */
    void load(Context context, AdConfig config);
}
