/*
 * Dagger factory for VaultManager. It holds providers for the UI map, the id array and the
 * PinNavigator, and each get() asks all three for their current values and builds a new
 * VaultManager from them.
 */
package com.seltatra.hider.vault.commons;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class VaultManagerFactory implements Factory<VaultManager> {
    private final Provider<Map<String, VaultUi>> mapProvider;
    private final Provider<String[]> ssProvider;
    private final Provider<PinNavigator> visibilityProvider;

    public VaultManagerFactory(Provider<Map<String, VaultUi>> provider, Provider<String[]> provider2, Provider<PinNavigator> provider3) {
        this.mapProvider = provider;
        this.ssProvider = provider2;
        this.visibilityProvider = provider3;
    }

    public static VaultManagerFactory create(Provider<Map<String, VaultUi>> provider, Provider<String[]> provider2, Provider<PinNavigator> provider3) {
        return new VaultManagerFactory(provider, provider2, provider3);
    }

    /**
     * newInstance takes ready values and skips the providers, while provideInstance resolves each
     * provider once per call.
     */
    public static VaultManager newInstance(Map<String, VaultUi> map, String[] strArr, PinNavigator pinNavigator) {
        return new VaultManager(map, strArr, pinNavigator);
    }

    public static VaultManager provideInstance(Provider<Map<String, VaultUi>> provider, Provider<String[]> provider2, Provider<PinNavigator> provider3) {
        return new VaultManager(provider.get(), provider2.get(), provider3.get());
    }

    @Override
    public VaultManager get() {
        return provideInstance(this.mapProvider, this.ssProvider, this.visibilityProvider);
    }
}
