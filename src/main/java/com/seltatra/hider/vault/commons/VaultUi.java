/*
 * Contract for one vault UI: it exposes its descriptor and can be initialized with a Context.
 */
package com.seltatra.hider.vault.commons;

import android.content.Context;

public interface VaultUi {
    VaultDescriptor getInfo();

    void initialize(Context context);
}
