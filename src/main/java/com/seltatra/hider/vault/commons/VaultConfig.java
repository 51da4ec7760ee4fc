package com.seltatra.hider.vault.commons;

import android.app.Application;

/**
 * This configuration class holds all vault configuration
 * during vault manager initialization.
 */
public class VaultConfig {

    /**
     * Application instance
     */
    private Application application;

    /**
     * {@link GlobalVaultListener} instance
     */
    private GlobalVaultListener listener;

    /**
     * <code>true</code> means the current process is the main process.
     */
    private boolean mainProcess;

    /**
     * <code>true</code> means you want fingerprint authentication, <code>false</code> means not.
     */
    private boolean fingerprintRequired = false;

    /**
     * The enabled state of vault UI
     */
    private boolean isActivated;

    /**
     * <code>true</code> means the vault entry is attached or resumed whenever the vault
     * listener is notified. Default to <code>false</code>
     */
    private boolean lockEnabled;

    /**
     * <code>true</code> means task descriptions with the name and icon of the vault entries are used.
     */
    private boolean dialogShown;
    private String packageName;

    public VaultConfig(Application application, boolean mainProcess, String packageName) {
        this.application = application;
        this.mainProcess = mainProcess;
        this.packageName = packageName;
    }

    public Application getApplication() {
        return application;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Gets instance of {@link GlobalVaultListener}.
     *
     * @return the value returned
     * @see GlobalVaultListener
     */
    public GlobalVaultListener getListener() {
        return listener;
    }

    /**
     * Check if vault lock is enabled.
     *
     * @return <code>true</code> means the vault entry is attached or resumed on listener callbacks
     */
    public boolean isLockEnabled() {
        return lockEnabled;
    }

    /**
     * Enable the lock.
     */
    public void enableLock() {
        this.lockEnabled = true;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }

    public void enableDialog() {
        this.dialogShown = true;
    }

    /**
     * Check if the vault UI is enabled.
     *
     * @return true means enabled, false means not
     */
    public boolean isActivated() {
        return isActivated;
    }

    /**
     * Set the enabled state of the vault UI.
     *
     * @param isActivated true means enable, false means not
     */
    public void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * Check if a fingerprint authentication is required.
     *
     * @return <code>true</code> means a fingerprint authentication is required, <code>false</code> means not.
     */
    public boolean isFingerprintRequired() {
        return fingerprintRequired;
    }

    /**
     * Set a fingerprint authentication requirement.
     *
     * @param fingerprintRequired a fingerprint authentication requirement
     */
    public void setFingerprintRequired(boolean fingerprintRequired) {
        this.fingerprintRequired = fingerprintRequired;
    }

    /**
     * Sets {@link GlobalVaultListener}.
     *
     * @see GlobalVaultListener
     */
    public void setListener(GlobalVaultListener l) {
        this.listener = l;
    }

    /**
     * Check if current process is main process.
     *
     * @return <code>true</code> means the current process is main process.
     */
    public boolean isMainProcess() {
        return mainProcess;
    }
}
