package com.seltatra.hider.vault.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The launcher entries of the vault (activity-aliases): the main entry, the one with the lowest
 * order, and a disguise entry per vault UI. Exactly one of them is enabled in the package manager.
 */
public class Vault {
    private final List<VaultInfo> entries;
    private final VaultRegistry registry;

    private Vault(List<VaultInfo> entries, VaultRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }

    public static Vault create(Context context, List<VaultInfo> infos, VaultRegistry registry) {
        List<VaultInfo> entries = new ArrayList<>(infos);
        entries.sort(Comparator.comparingInt(VaultInfo::getType));
        Vault vault = new Vault(entries, registry);
        vault.resumeVault(context);
        return vault;
    }

    public VaultInfo getMainInfo() {
        return entries.get(0);
    }

    /**
     * The entry of the active vault UI, or the main entry if no entry names it.
     */
    public VaultInfo getDisguiseInfo(Context context) {
        String uiId = registry.getActiveUi(context).getInfo().getName();
        for (VaultInfo info : entries) {
            if (uiId.equals(info.getLabel())) {
                return info;
            }
        }
        return getMainInfo();
    }

    /**
     * Enables the disguise entry of the active UI and disables the others, or enables the main entry only.
     */
    public void setDisguiseEnabled(Context context, boolean disguise) {
        VaultInfo shown = disguise ? getDisguiseInfo(context) : getMainInfo();
        PackageManager pm = context.getPackageManager();
        for (VaultInfo info : entries) {
            info.setVisible(info == shown);
            pm.setComponentEnabledSetting(info.getComponent(), info == shown
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Applies the entry shown now to the active UI: its disguise entry replaces another disguise one.
     */
    public void attachVault(Context context) {
        setDisguiseEnabled(context, !getMainInfo().isVisible());
    }

    /**
     * Reads which entries the package manager has enabled.
     */
    public void resumeVault(Context context) {
        PackageManager pm = context.getPackageManager();
        for (VaultInfo info : entries) {
            ComponentName component = info.getComponent();
            int state = pm.getComponentEnabledSetting(component);
            if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                info.setVisible(state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
            }
        }
    }
}
