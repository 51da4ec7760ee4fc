/*
 * Callback told, with the current activity, that the vault entry became visible or hidden.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;

public interface PinNavigator {
    void onVisibilityChanged(Activity activity, boolean visible);
}
