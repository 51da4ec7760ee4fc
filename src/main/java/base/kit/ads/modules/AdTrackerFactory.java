package base.kit.ads.modules;

import base.kit.ads.core.AdTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdTrackerFactory implements Factory<AdTracker> {
  private static final AdTrackerFactory INSTANCE = new AdTrackerFactory();

  public static AdTrackerFactory create() {
    return INSTANCE;
  }

  @Override
  public AdTracker get() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdTracker());
  }
}
