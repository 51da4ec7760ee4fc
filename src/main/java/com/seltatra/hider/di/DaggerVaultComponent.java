/*
 * Implements the vault Component, exposing one VaultManager built from a map of vault UIs keyed by
 * id, the array of UI ids and a reset-PIN navigator. The map holds a single entry, the dialer UI
 * under vault_ui_id_dialer, which matches the only id UiIdsModule provides. Every provider except
 * the map provider is wrapped in DoubleCheck, so the dialer UI, the id array, the navigator and
 * the manager are each created once per component.
 */
package com.seltatra.hider.di;

import com.seltatra.hider.vault.commons.PinNavigator;
import com.seltatra.hider.vault.commons.VaultManager;
import com.seltatra.hider.vault.commons.VaultManagerFactory;
import com.seltatra.hider.vault.commons.VaultUi;
import com.seltatra.hider.vault.commons.ui.ResetPinNavigator;
import com.seltatra.hider.vault.commons.ui.ResetPinNavigatorFactory;
import com.seltatra.hider.vault.dialer.DialerVaultUi;
import com.seltatra.hider.vault.dialer.DialerVaultUiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerVaultComponent implements VaultVariant.Component {
  private Provider<VaultUi> dialerProvider;

  private Provider<Map<String, VaultUi>> dialerMapProvider;

  private Provider<String[]> uiIdsProvider;

  private Provider<PinNavigator> uiProvider;

  private Provider<VaultManager> vaultProvider;

  public static Builder builder() {
    return new Builder();
  }

  public static VaultVariant.Component create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dialerProvider = DoubleCheck.provider(DialerVaultUiFactory.create());
    // Sized for one entry; the key must stay equal to the id listed in VaultVariant.UiIdsModule,
    // or that listed id has no map entry.
    this.dialerMapProvider = MapFactory.<String, VaultUi>builder(1).put("vault_ui_id_dialer", dialerProvider).build();
    this.uiIdsProvider = DoubleCheck.provider(UiIdsFactory.create());
    this.uiProvider = DoubleCheck.provider(ResetPinNavigatorFactory.create());
    this.vaultProvider =
        DoubleCheck.provider(VaultManagerFactory.create(dialerMapProvider, uiIdsProvider, uiProvider));
  }

  @Override
  public VaultManager get() {
    // Returns the scoped manager, so repeated calls on one component give the same instance.
    return vaultProvider.get();
  }

  private DaggerVaultComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private Builder() {}

    public VaultVariant.Component build() {
      return new DaggerVaultComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder resetPinNavigator(ResetPinNavigator uiModule) {
      // Each module setter only null-checks its argument and then discards it.
      Preconditions.checkNotNull(uiModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dialerVaultUi(DialerVaultUi dialerModule) {
      Preconditions.checkNotNull(dialerModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder uiIdsModule(VaultVariant.UiIdsModule uiIdsModule) {
      Preconditions.checkNotNull(uiIdsModule);
      return this;
    }
  }
}
