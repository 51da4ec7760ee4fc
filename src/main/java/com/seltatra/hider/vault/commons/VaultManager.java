/*
 * Singleton vault that builds its list of UIs once, when injected, and then returns that same
 * registry and its active entry. Turning the entry on or off goes first to the entry manager from
 * BaseVault, then to the PinNavigator.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VaultManager extends BaseVault {
    private static final String BUILD_CONFIG_KEY = "BUILD_CONFIG_KEY_VAULT_UI";
    private VaultRegistry registry;
    private PinNavigator visibilityCallback;

    @Inject
    public VaultManager(Map<String, VaultUi> map, String[] list, PinNavigator pinNavigator) {
        // Keeps the order of the id array and drops ids that are absent from the map. For example,
        // map {a, b} with ids [b, x, a] gives [b, a], and a repeated id is added twice.
        ArrayList<VaultUi> arrayList = new ArrayList<>();
        for (String str : list) {
            VaultUi vaultUi = map.get(str);
            if (vaultUi != null) {
                arrayList.add(vaultUi);
            }
        }
        this.registry = new VaultRegistry(arrayList);
        this.visibilityCallback = pinNavigator;
    }

    @Override
    public void setEntryEnabled(Activity activity, boolean enabled) {
        getEntryManager(activity).setDisguiseEnabled(activity, enabled);
        // The navigator is told only after the disguise change, and with the same flag.
        this.visibilityCallback.onVisibilityChanged(activity, enabled);
    }

    @Override
    public VaultRegistry getEntryList(Context context) {
        return this.registry;
    }

    @Override
    public VaultUi getDisguiseEntry(Context context) {
        return this.registry.getActiveUi(context);
    }
}
