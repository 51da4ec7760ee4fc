package com.seltatra.hider.vault.dialer;

import com.seltatra.hider.vault.commons.VaultUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialerVaultUiFactory implements Factory<VaultUi> {
  private static final DialerVaultUiFactory INSTANCE = new DialerVaultUiFactory();

  public static DialerVaultUiFactory create() {
    return INSTANCE;
  }

  public static VaultUi provideDialerUi() {
    return Preconditions.checkNotNull(DialerVaultUi.provideDialerUi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VaultUi get() {
    return provideDialerUi();
  }
}
