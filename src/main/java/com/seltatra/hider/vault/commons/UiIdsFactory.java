/*
 * Dagger-style factory that returns VaultModule.provideUiIds on every get and throws through
 * Preconditions.checkNotNull if that returns null; the factory is a stateless static singleton.
 */
package com.seltatra.hider.vault.commons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiIdsFactory implements Factory<String[]> {
    private static final UiIdsFactory INSTANCE = new UiIdsFactory();

    @Override
    public String[] get() {
        return provideInstance();
    }

    public static UiIdsFactory getInstance() {
        return INSTANCE;
    }

    public static String[] provideInstance() {
        return provideUiIds();
    }

    public static String[] provideUiIds() {
        return Preconditions.checkNotNull(VaultModule.provideUiIds(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
