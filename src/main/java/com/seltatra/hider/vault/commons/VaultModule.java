/*
 * Dagger module that supplies defaults for a vault with no UI. It provides a single placeholder UI
 * id, a PinNavigator that ignores visibility changes, and a VaultUi, keyed by that same id into a
 * map binding, whose initialize does nothing. The factories in this package call these static
 * methods directly.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.inject.Singleton;

@Module
public class VaultModule {
    /**
     * Shared by provideUiIds, the map key and the NoneVaultEntry descriptor, so all three refer to
     * the same entry.
     */
    private static final String NO_UI_ID = "vault_ui_id_none";

    @Provides
    @Singleton
    public static String[] provideUiIds() {
        return new String[]{NO_UI_ID};
    }

    @Provides
    @Singleton
    public static PinNavigator provideActivityVault() {
        return new NoOpActivityVault();
    }

    @Provides
    @Singleton
    @IntoMap
    @StringKey(NO_UI_ID)
    public static VaultUi provideVaultEntry() {
        return new NoneVaultEntry();
    }

    private static class NoOpActivityVault implements PinNavigator {
        @Override
        public void onVisibilityChanged(Activity activity, boolean visible) {

        }
    }

    private static class NoneVaultEntry implements VaultUi {
        private VaultDescriptor uiEntry;

        public NoneVaultEntry() {
            uiEntry = new VaultDescriptor(NO_UI_ID, R.string.com_seltatra_text_none);
        }

        @Override
        public VaultDescriptor getInfo() {
            return uiEntry;
        }

        @Override
        public void initialize(Context context) {

        }
    }
}
