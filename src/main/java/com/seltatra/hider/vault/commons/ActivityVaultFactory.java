/*
 * Dagger-style factory for PinNavigator. Each get calls VaultModule.provideActivityVault, and
 * Preconditions.checkNotNull throws with the given message if that returns null; the factory
 * itself is a stateless static singleton.
 */
package com.seltatra.hider.vault.commons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityVaultFactory implements Factory<PinNavigator> {
    private static final ActivityVaultFactory INSTANCE = new ActivityVaultFactory();

    @Override
    public PinNavigator get() {
        return provideInstance();
    }

    public static ActivityVaultFactory getInstance() {
        return INSTANCE;
    }

    public static PinNavigator provideInstance() {
        return provideActivityVault();
    }

    public static PinNavigator provideActivityVault() {
        return Preconditions.checkNotNull(VaultModule.provideActivityVault(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
