/*
 * Base type for a displayable ad that AdHost caches; show draws into a ViewGroup, and
 * attachListener needs adEvents set beforehand.
 */
package app.resources2;

import android.content.Context;
import android.view.ViewGroup;

import app.core.BannerListener;
import app.core.callback.AdLoadListener;

public abstract class AdDisplay {
    public AdEvents adEvents;
    public BannerListener adListener;

    public void attachListener(AdLoadListener listener) {
        adEvents.setListener(listener);
    }

    public abstract void show(Context context, ViewGroup root);

}
