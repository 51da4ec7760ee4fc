package base.kit.ads.core;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AdManagerFactory implements Factory<AdManager> {
    private final Provider<Set<AdNetwork>> networksProvider;
    private final Provider<Set<AdFormat>> formatsProvider;
    private final Provider<Set<AdSource.AdProvider>> providersProvider;
    private final Provider<Set<AdTracker>> trackersProvider;

    public AdManagerFactory(Provider<Set<AdNetwork>> provider, Provider<Set<AdFormat>> provider2,
                            Provider<Set<AdSource.AdProvider>> provider3, Provider<Set<AdTracker>> provider4) {
        this.networksProvider = provider;
        this.formatsProvider = provider2;
        this.providersProvider = provider3;
        this.trackersProvider = provider4;
    }

    public static AdManagerFactory create(Provider<Set<AdNetwork>> provider, Provider<Set<AdFormat>> provider2,
                                          Provider<Set<AdSource.AdProvider>> provider3, Provider<Set<AdTracker>> provider4) {
        return new AdManagerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public AdManager get() {
        return new AdManager(networksProvider.get(), formatsProvider.get(), providersProvider.get(), trackersProvider.get());
    }
}
