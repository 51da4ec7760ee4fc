/*
 * Relocks the vault when an activity pauses with the screen off, checks access on each resume, and
 * counts starts and stops when tracking is on. Each step picks a path by process: the main process
 * calls the VaultManager and ActivityCounter directly, while other processes call the content
 * provider at the package name plus ".vault.provider". Resume checks and relocks do nothing until
 * setVaultManager has been called. vaultLocked records that a resume check has already locked, so
 * later resumes skip the check until relockVault clears the flag.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import provider.ProviderCallHelper;
import util.BuildCompat;

/**
 * These callbacks relock the vault when the screen turns off and track started activities.
 */
public class VaultActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = VaultActivityCallbacks.class.getSimpleName();

    private final boolean isMainProcess;
    private final String providerAuthority;
    /**
     * Fixed at construction: true when a fingerprint is required or when IntentFactory.shouldTrack
     * reports true for the application.
     */
    private final boolean isTracking;

    /**
     * the vault manager instance
     */
    protected volatile VaultManager vaultManager;
    /**
     * Volatile so the unsynchronized early read in checkVaultOnResume sees values written under
     * the lock by other threads.
     */
    protected volatile boolean vaultLocked = false;

    /**
     * Creates a new instance of VaultActivityCallbacks.
     *
     * @see VaultConfig
     */
    public VaultActivityCallbacks(VaultConfig vaultConfig) {
        this.isMainProcess = vaultConfig.isMainProcess();
        this.isTracking = vaultConfig.isFingerprintRequired() || IntentFactory.shouldTrack(vaultConfig.getApplication());
        this.providerAuthority = vaultConfig.getPackageName() + ".vault.provider";
    }

    /**
     * Checks the vault state when an activity resumes.
     *
     * @param activity activity
     * @return true if the vault was locked by this check, false otherwise
     */
    protected boolean checkVaultOnResume(@NonNull Activity activity) {
        // Reads the volatile field once for the null check.
        VaultManager entryManager = vaultManager;
        if (entryManager == null) {
            return false;
        }

        // Once set, the flag stays true until relockVault clears it; resumes in between neither
        // recheck nor relaunch the disguise entry.
        if (vaultLocked) {
            return false;
        }

        synchronized (this) {
            if (isMainProcessMode()) {
                // Access refused by the manager means locked: checkVaultAccess returning false
                // sets vaultLocked to true.
                vaultLocked = !checkViaManager(activity, vaultManager);
            } else {
                vaultLocked = !checkViaProvider(activity, vaultManager);
            }

            return vaultLocked;
        }
    }

    /**
     * This method checks if current app needs to be authenticated, using {@link VaultManager}
     */
    protected boolean checkViaManager(@NonNull Activity activity, @NonNull VaultManager vaultManager) {
        return this.vaultManager.checkVaultAccess(activity);
    }

    /**
     * Check current app using the {@link android.content.ContentProvider} of the vault
     */
    protected boolean checkViaProvider(@NonNull Activity activity, @NonNull VaultManager vaultManager) {
        Bundle bundle = ProviderCallHelper.call(activity, providerAuthority, "getModel", null, null);
        // A null reply from the provider counts as no disguise shown and returns false.
        if (null == bundle) {
            return false;
        }

        boolean certerfied = bundle.getBoolean("KEY_CERTIFICATED", false);
        boolean setted = bundle.getBoolean("KEY_ISSETUP", false);
        Log.d(TAG, "isVaultEnable:" + setted + " certificated:" + certerfied + " activity:" + activity);

        // Looked up through the manager even in provider mode; a null entry skips the disguise.
        VaultUi disguiseEntry = vaultManager.getDisguiseEntry(activity);
        // Show the disguise entry while the vault is set up but not certified
        if (null != disguiseEntry && setted && !certerfied) {
            disguiseEntry.initialize(activity);
            return true;
        }
        return false;
    }

    public final boolean isMainProcessMode() {
        return isMainProcess;
    }

    void setVaultManager(VaultManager vaultManager) {
        this.vaultManager = vaultManager;
    }

    protected void relockVault(@NonNull Context context) {
        VaultManager entryManager = vaultManager;
        if (entryManager == null) {
            return;
        }
        synchronized (this) {
            // Cleared under the same lock that checkVaultOnResume uses, so the next resume runs a
            // fresh check.
            vaultLocked = false;
        }

        if (isMainProcessMode()) {
            lockVault(context);
        } else {
            notifyProviderRelease(context);
        }
    }

    public final void onScreenStateChanged(@NonNull Context context) {
        // Lock on screen off
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn;
        // Uses isInteractive where BuildCompat reports support and falls back to the older
        // isScreenOn otherwise.
        if (BuildCompat.isInteractiveSupported()) {
            isScreenOn = pm.isInteractive();
        } else {
            isScreenOn = pm.isScreenOn();
        }
        if (!isScreenOn) {
            // Vault must be locked
            relockVault(context);
        }
    }

    protected void lockVault(@NonNull Context context) {
        vaultManager.releaseCertificate();
    }

    protected void notifyProviderRelease(@NonNull Context context) {
        // Asks the provider to release the certificate; the reply is ignored.
        ProviderCallHelper.call(context, providerAuthority, "releaseCertificate", null, null);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Start and stop return early under the same conditions, so increments and decrements stay
        // paired.
        if (!isTracking) {
            return;
        }
        if (activity instanceof VaultMarker) {
            return;
        }

        if (isMainProcess) {
            ActivityCounter.getInstance().incrementCount();
        } else {
            ProviderCallHelper.call(activity, providerAuthority, "incStartActivity", null, null);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        checkVaultOnResume(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Pausing is the only trigger: if the screen is off when an activity pauses, the vault
        // relocks.
        onScreenStateChanged(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (!isTracking) {
            return;
        }
        if (activity instanceof VaultMarker) {
            return;
        }

        if (isMainProcess) {
            ActivityCounter.getInstance().decrementCount();
        } else {
            ProviderCallHelper.call(activity, providerAuthority, "decStartActivity", null, null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
