/*
 * Implements the ad Supplier by wiring four one-element sets (networks, formats, providers,
 * trackers) into a single AdManager. Each element provider and the manager provider is wrapped in
 * DoubleCheck, so each object is created once per component on first use and then reused. All
 * wiring runs in the private constructor, so a component is ready as soon as build or create
 * returns, and the module instance passed to the builder plays no part.
 */
package com.seltatra.hider.di;

import base.kit.ads.core.AdFormat;
import base.kit.ads.core.AdManager;
import base.kit.ads.core.AdManagerFactory;
import base.kit.ads.core.AdNetwork;
import base.kit.ads.core.AdSource;
import base.kit.ads.core.AdTracker;
import base.kit.ads.modules.AdFormatFactory;
import base.kit.ads.modules.AdModule;
import base.kit.ads.modules.AdNetworkFactory;
import base.kit.ads.modules.AdProviderFactory;
import base.kit.ads.modules.AdTrackerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerAppComponent implements ComponentHolder.Supplier {
  private Provider<AdNetwork> adNetworkProvider;

  private Provider<Set<AdNetwork>> adNetworkSetProvider;

  private Provider<AdFormat> adFormatProvider;

  private Provider<Set<AdFormat>> adFormatSetProvider;

  private Provider<AdSource.AdProvider> adProviderProvider;

  private Provider<Set<AdSource.AdProvider>> adProviderSetProvider;

  private Provider<AdTracker> adTrackerProvider;

  private Provider<Set<AdTracker>> adTrackerSetProvider;

  /**
   * Scoped provider, so get hands out the same AdManager for the life of this component.
   */
  private Provider<AdManager> componentProvider;

  public static Builder builder() {
    return new Builder();
  }

  public static ComponentHolder.Supplier create() {
    return new Builder().build();
  }

  /**
   * Order matters: each set provider must exist before the manager provider that reads it is
   * built. SetFactory.builder(1, 0) sizes each set for one individual provider and no collection
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.adNetworkProvider = DoubleCheck.provider(AdNetworkFactory.create());
    this.adNetworkSetProvider = SetFactory.<AdNetwork>builder(1, 0).addProvider(adNetworkProvider).build();
    this.adFormatProvider = DoubleCheck.provider(AdFormatFactory.create());
    this.adFormatSetProvider = SetFactory.<AdFormat>builder(1, 0).addProvider(adFormatProvider).build();
    this.adProviderProvider = DoubleCheck.provider(AdProviderFactory.create());
    this.adProviderSetProvider = SetFactory.<AdSource.AdProvider>builder(1, 0).addProvider(adProviderProvider).build();
    this.adTrackerProvider = DoubleCheck.provider(AdTrackerFactory.create());
    this.adTrackerSetProvider = SetFactory.<AdTracker>builder(1, 0).addProvider(adTrackerProvider).build();
    // The manager receives the four set providers, not the sets, so each set is assembled only
    // when the manager itself is first created.
    this.componentProvider =
        DoubleCheck.provider(AdManagerFactory.create(adNetworkSetProvider, adFormatSetProvider, adProviderSetProvider, adTrackerSetProvider));
  }

  @Override
  public AdManager get() {
    return componentProvider.get();
  }

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private Builder() {}

    public ComponentHolder.Supplier build() {
      return new DaggerAppComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder adModule(AdModule adModule) {
      // The module is only null-checked and then dropped, so passing one changes nothing.
      Preconditions.checkNotNull(adModule);
      return this;
    }
  }
}
