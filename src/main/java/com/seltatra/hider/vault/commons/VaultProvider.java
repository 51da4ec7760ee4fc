package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

/**
 * A VaultProvider is an API for accessing vault configuration and vault module.
 *
 */
public interface VaultProvider {
    public static final String VAULT_ENTRY_CATEGORY = "com.seltatra.hider.vault.CATEGORY_VAULT_ENTRY";
    String VAULT_ENTRY_ORDER_KEY = "vault_entry_order";
    String VAULT_UI_ID_KEY = "vault_ui_id";

    /**
     * Initialize the vault with the given configuration.
     */
    void configure(VaultConfig config);

    /**
     * Release the certificate of the {@link VaultAuthenticator}.
     */
    void releaseCertificate();

    /**
     * Get the {@link Vault} entry manager, which is <code>null</code> if the entries have not
     * been loaded in this process.
     */
    Vault getEntryManager(Context context);

    /**
     * Release resources registered on the context.
     */
    void destroy(Context context);

    /**
     * Check if vault has been setup or not.
     */
    boolean isSetupDone(Context context);

    /**
     * Release the certificate if the vault provider is not active.
     */
    void releaseIfNotProvider(Context context);

    /**
     * This method will be called when a vault activity is to be started, <code>false</code>
     * will be returned if the disguise entry was shown instead.
     */
    boolean checkVaultAccess(Activity activity);

    /**
     * This method will be called when a vault activity is going to leave.
     */
    void onVaultActivityLeave(Activity activity);

    /**
     * Get {@link VaultAuthenticator} instance.
     */
    VaultAuthenticator getVaultModel(Context context);

    void setEntryEnabled(Activity activity, boolean b);

    VaultRegistry getEntryList(Context context);

    /**
     * Returns the disguise vault entry.
     */
    VaultUi getDisguiseEntry(Context context);

    /**
     * Check if the activity may be shown: the PIN has been typed since the last relock, or it is
     * the vault's own screen.
     */
    boolean isUnlocked(Activity activity);

    /**
     * Show the lock screen of the disguise entry over the activity; it asks for a new PIN while
     * none is set.
     */
    void showLock(Activity activity, boolean animate);

    /**
     * Check an unlocked activity; <code>true</code> if it passed without the vault showing anything.
     */
    boolean isSilentPass(Activity activity);

    /**
     * This method will be called when an activity pauses.
     */
    void onActivityPause(Activity activity);

    /**
     * Check if the device is interactive; the certificate is kept only while it is.
     */
    static boolean isProviderActive(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
