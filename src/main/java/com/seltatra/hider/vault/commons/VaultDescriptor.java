package com.seltatra.hider.vault.commons;

import androidx.annotation.Q;

public class VaultDescriptor {
    @Q
    private int iconResId;
    private String name;

    public VaultDescriptor(String name, @Q int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getName() {
        return this.name;
    }

    @Q
    public int getIconResId() {
        return this.iconResId;
    }
}
