package base.kit.ads.modules;

import base.kit.ads.core.AdFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdFormatFactory implements Factory<AdFormat> {
  private static final AdFormatFactory INSTANCE = new AdFormatFactory();

  public static AdFormatFactory create() {
    return INSTANCE;
  }

  @Override
  public AdFormat get() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdFormat());
  }
}
