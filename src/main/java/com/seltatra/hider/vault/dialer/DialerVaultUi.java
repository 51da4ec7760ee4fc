package com.seltatra.hider.vault.dialer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seltatra.hider.vault.commons.VaultDescriptor;
import com.seltatra.hider.vault.commons.VaultUi;

import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import javax.inject.Singleton;

/**
 * Provides the dialer vault UI: its lock screen is {@link DialerLockActivity}.
 */
@dagger.Module
public class DialerVaultUi {
    private static final String UI_ID = "vault_ui_id_dialer";

    @dagger.Provides
    @Singleton
    @IntoMap
    @StringKey(UI_ID)
    public static VaultUi provideDialerUi() {
        return new VaultUi() {
            private final VaultDescriptor info = new VaultDescriptor(UI_ID, R.string.vault_entry_dialer);

            @Override
            public VaultDescriptor getInfo() {
                return info;
            }

            @Override
            public void initialize(Context context) {
                Intent intent = new Intent(context, DialerLockActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        };
    }
}
