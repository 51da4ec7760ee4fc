package base.kit.ads.modules;

import base.kit.ads.core.AdFormat;
import base.kit.ads.core.AdNetwork;
import base.kit.ads.core.AdSource;
import base.kit.ads.core.AdTracker;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

/**
 * The ads kit's parts: the fusion ad layer in each role.
 */
@Module
public class AdModule {

    @Provides
    @IntoSet
    @Singleton
    static AdNetwork provideAdNetwork() {
        return FusionAds.INSTANCE;
    }

    @Provides
    @IntoSet
    @Singleton
    static AdFormat provideAdFormat() {
        return FusionAds.INSTANCE;
    }

    @Provides
    @IntoSet
    @Singleton
    static AdSource.AdProvider provideAdProvider() {
        return FusionAds.INSTANCE;
    }

    @Provides
    @IntoSet
    @Singleton
    static AdTracker provideAdTracker() {
        return FusionAds.INSTANCE;
    }
}
