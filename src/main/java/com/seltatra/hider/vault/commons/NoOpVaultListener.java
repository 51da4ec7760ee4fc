/*
 * GlobalVaultListener whose three callbacks do nothing, so calling any of them has no effect.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

class NoOpVaultListener implements GlobalVaultListener {
    @Override
    public void onAttached(Context context) {

    }

    @Override
    public void onDetached(Context context) {

    }

    @Override
    public void onResumed(Context context) {

    }
}
