package base.kit.ads.modules;

import base.kit.ads.core.AdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdProviderFactory implements Factory<AdSource.AdProvider> {
  private static final AdProviderFactory INSTANCE = new AdProviderFactory();

  public static AdProviderFactory create() {
    return INSTANCE;
  }

  @Override
  public AdSource.AdProvider get() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdProvider());
  }
}
