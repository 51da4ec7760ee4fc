/*
 * Supplies the vault UI id array through one shared stateless factory; every get asks UiIdsModule
 * again and fails fast if it returns null.
 */
package com.seltatra.hider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiIdsFactory implements Factory<String[]> {
  private static final UiIdsFactory INSTANCE = new UiIdsFactory();

  public static UiIdsFactory create() {
    return INSTANCE;
  }

  public static String[] getUiIds() {
    return provideUiIds();
  }

  public static String[] provideUiIds() {
    // checkNotNull throws with the given message when the module returns null, so callers never
    // receive a null array.
    return Preconditions.checkNotNull(VaultVariant.UiIdsModule.provideUiIds(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String[] get() {
    return getUiIds();
  }
}
