package com.seltatra.hider.vault.commons;

/**
 * Holds the {@link VaultConfig} the vault was configured with.
 */
public class VaultSettings {
    private static final VaultSettings INSTANCE = new VaultSettings();
    private volatile VaultConfig config;

    public static VaultSettings getInstance() {
        return INSTANCE;
    }

    public void setConfig(VaultConfig config) {
        this.config = config;
    }

    public VaultConfig getConfig() {
        return config;
    }
}
