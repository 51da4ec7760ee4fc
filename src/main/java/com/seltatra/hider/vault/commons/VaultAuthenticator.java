/*
 * Contract for switching vault authentication on or off and for reading or setting its locked
 * state per Context.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

public interface VaultAuthenticator {
    void disable();

    void enable();

    boolean isAuthenticated(Context context);

    boolean isLocked(Context context);

    void setLocked(Context context, boolean locked);
}
