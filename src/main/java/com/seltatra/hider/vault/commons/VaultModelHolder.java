package com.seltatra.hider.vault.commons;

import android.content.Context;

import shared.core.commons.pref.PreferenceItem;

/**
 * The vault's state, one instance per process: the PIN is kept in {@link HiderPreferences}, the
 * certificate (the PIN was typed since the last relock) only in memory, so a new process starts locked.
 */
public class VaultModelHolder implements VaultAuthenticator {
    private static final VaultModelHolder INSTANCE = new VaultModelHolder();

    private final PreferenceItem<String> pin = new PreferenceItem<>(
            HiderPreferences.FACTORY.get(null), "KEY_VAULT_PIN", "", String.class);
    private volatile boolean certified;
    private volatile boolean enabled = true;

    private VaultModelHolder() {
    }

    public static VaultModelHolder create() {
        return INSTANCE;
    }

    public void release() {
        certified = false;
    }

    public boolean isSetup(Context context) {
        return !pin.get(context).isEmpty();
    }

    public boolean isCertified(Context context) {
        return certified;
    }

    public void setCertified(Context context, boolean certified) {
        this.certified = certified;
    }

    public void setPin(Context context, String value) {
        pin.set(context, value);
    }

    public boolean checkPin(Context context, String value) {
        return isSetup(context) && pin.get(context).equals(value);
    }

    @Override
    public void disable() {
        enabled = false;
    }

    @Override
    public void enable() {
        enabled = true;
    }

    @Override
    public boolean isAuthenticated(Context context) {
        return !enabled || isCertified(context);
    }

    @Override
    public boolean isLocked(Context context) {
        return !isAuthenticated(context);
    }

    @Override
    public void setLocked(Context context, boolean locked) {
        setCertified(context, !locked);
    }
}
