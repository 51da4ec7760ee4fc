/*
 * Dagger-style factory for VaultUi. Each get calls VaultModule.provideVaultEntry and throws
 * through Preconditions.checkNotNull if that returns null; callers share the single static factory
 * instance.
 */
package com.seltatra.hider.vault.commons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaultEntryFactory implements Factory<VaultUi> {
    private static final VaultEntryFactory INSTANCE = new VaultEntryFactory();

    @Override
    public VaultUi get() {
        return provideInstance();
    }

    public static VaultEntryFactory getInstance() {
        return INSTANCE;
    }

    public static VaultUi provideInstance() {
        return provideVaultEntry();
    }

    public static VaultUi provideVaultEntry() {
        return Preconditions.checkNotNull(VaultModule.provideVaultEntry(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
