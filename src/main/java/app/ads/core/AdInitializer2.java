package app.ads.core;

import android.app.Activity;
import android.content.Context;

/**
 * Starts one ad network. Its class is named in the ad configuration and carries {@link
 * app.ads.core.annotation.AdInitializers}, which lists the network's ad classes.
 */
public interface AdInitializer2 {

    /**
     * @param params the network's parameters from the ad configuration
     */
    void initialize(Context context, String params);

    /**
     * Tells the network about the activity in front.
     */
    void show(Activity activity);
}
