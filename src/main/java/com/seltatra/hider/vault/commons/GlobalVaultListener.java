/*
 * Callback contract told, with a Context, when the vault is attached, detached or resumed.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

public interface GlobalVaultListener {
    void onAttached(Context context);

    void onDetached(Context context);

    void onResumed(Context context);
}
