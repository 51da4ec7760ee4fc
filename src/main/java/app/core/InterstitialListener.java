/*
 * Contract for an interstitial ad that is initialized with a context and slot id and then shown
 * from an activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface InterstitialListener {
    void initialize(Context context, String slotId);

    void show(Activity context);
}
