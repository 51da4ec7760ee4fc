package app.ads.analytics.event.provider;

import android.content.Context;

/**
 * Where the ad layer logs its analytics events.
 */
public interface AdProvider {

    Event event(Context context, String name);

    interface Event {
        Event param(String key, String value);

        void log();
    }
}
