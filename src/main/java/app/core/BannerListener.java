/*
 * Contract for a banner ad that is loaded with a context and request and shown inside a view
 * container.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public interface BannerListener {

    void showIn(final ViewGroup adContainer);

    void load(Context context, AdRequest request);
}
