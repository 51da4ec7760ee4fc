/*
 * Fixed pair of a name and a string resource id describing one vault UI. VaultRegistry compares
 * this name with the stored active-UI id.
 */
package com.seltatra.hider.vault.commons;

import androidx.annotation.StringRes;

public class VaultDescriptor {
    @StringRes
    private int iconResId;
    private String name;

    public VaultDescriptor(String name, @StringRes int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return this.name;
    }

    @StringRes
    public int getIconResId() {
        return this.iconResId;
    }
}
