package base.kit.ads.modules;

import base.kit.ads.core.AdNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdNetworkFactory implements Factory<AdNetwork> {
  private static final AdNetworkFactory INSTANCE = new AdNetworkFactory();

  public static AdNetworkFactory create() {
    return INSTANCE;
  }

  @Override
  public AdNetwork get() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdNetwork());
  }
}
