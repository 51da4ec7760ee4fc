package com.seltatra.hider.vault.commons.ui;

import com.seltatra.hider.vault.commons.PinNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinNavigatorFactory implements Factory<PinNavigator> {
  private static final ResetPinNavigatorFactory INSTANCE = new ResetPinNavigatorFactory();

  public static ResetPinNavigatorFactory create() {
    return INSTANCE;
  }

  public static PinNavigator providePinNavigator() {
    return Preconditions.checkNotNull(ResetPinNavigator.providePinNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinNavigator get() {
    return providePinNavigator();
  }
}
