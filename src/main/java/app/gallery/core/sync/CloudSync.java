package app.gallery.core.sync;

import android.content.Context;

/**
 * Syncs the gallery with a cloud store, as the user signed in with the account.
 *
 * @param <A> the store's account type
 */
public interface CloudSync<A> {
    void start(Context context, A account);
}
