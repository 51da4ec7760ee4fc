package com.seltatra.hider.vault.commons;

public class VaultHolder {
    /** Task descriptions applied to vault activities */
    public static TaskDescriptionModel currentTaskModel;

    /** {@link GlobalVaultListener} set when the vault is initialized in the main process */
    public static GlobalVaultListener vaultListener;
}
