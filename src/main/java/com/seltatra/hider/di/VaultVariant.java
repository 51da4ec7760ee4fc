/*
 * Declares the vault component and lazily builds one instance, returning its VaultManager as a
 * VaultProvider; isEnabled reports true on every call.
 */
package com.seltatra.hider.di;

import com.seltatra.hider.vault.commons.VaultManager;
import com.seltatra.hider.vault.commons.VaultProvider;
import com.seltatra.hider.vault.commons.ui.ResetPinNavigator;
import com.seltatra.hider.vault.dialer.DialerVaultUi;

import javax.inject.Singleton;

public class VaultVariant {

    public static boolean isEnabled() {
        return true;
    }

    @dagger.Component(modules = {ResetPinNavigator.class, DialerVaultUi.class, UiIdsModule.class})
    @Singleton
    interface Component {
        @Singleton
        VaultManager get();
    }

    private static Component component;

    /**
     * Double-checked lazy init: the first caller builds DaggerVaultComponent under the class lock,
     * and later callers reuse it.
     */
    public static VaultProvider getComponent() {
        if (component == null) {
            synchronized (VaultVariant.class) {
                if (component == null) {
                    component = DaggerVaultComponent.create();
                }
            }
        }
        return component.get();
    }

    @dagger.Module
    public static class UiIdsModule {
        @dagger.Provides
        @Singleton
        public static String[] provideUiIds() {
            // Each id listed here needs a matching key in the UI map bound in
            // DaggerVaultComponent; at present the dialer id is the only one.
            return new String[]{
                    "vault_ui_id_dialer",
            };
        }
    }

}
