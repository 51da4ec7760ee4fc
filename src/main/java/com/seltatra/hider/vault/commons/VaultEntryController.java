/*
 * Activity delegate for processes other than the main one. On resume it reads the vault state from
 * the content provider and launches the disguise entry when the vault is set up but not certified.
 * onCreate passes the application to registerOnce, whose lambda registers an
 * ActivityLifecycleLogger that forwards start and stop counts through the same authority. onPause
 * asks the provider to release the certificate unless VaultProvider.isProviderActive reports true.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import provider.ProviderCallHelper;
import util.LazyValue;
import util.LogTags;

import base.text.outline.util.LogHelper;

import com.seltatra.commons.ui.ActivityDelegate;

/**
 * Activity delegate used outside the main process. It asks the vault provider for the vault state
 * and shows the disguise entry when the vault is set up but not certified.
 */
public class VaultEntryController implements ActivityDelegate {
    final static String TAG = LogTags.forClass(VaultEntryController.class);
    private VaultUi disguiseEntry;
    /**
     * Package-private so ActivityLifecycleLogger can reuse it; built as the package name plus
     * ".vault.provider", the same authority VaultActivityCallbacks uses.
     */
    String providerAuthority;
    private String packageName;
    private boolean vaultEnabled;
    /**
     * Invoked from onCreate through LazyValue.get with the activity's application; the lambda
     * registers the logger and returns true.
     */
    private LazyValue<Boolean, Application> registerOnce = new LazyValue<>((ctx) -> {
        ctx.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
        return true;
    });

    public VaultEntryController(VaultUi disguiseEntry, boolean vaultEnabled, String packageName) {
        this.disguiseEntry = disguiseEntry;
        this.vaultEnabled = vaultEnabled;
        this.packageName = packageName;
        this.providerAuthority = LogHelper.concatTwoStrings(packageName, ".vault.provider");
        Log.d(TAG, "enableVault:" + vaultEnabled + "(" + this.packageName + ")");
    }

    @Override
    public boolean onCreate(Activity activity) {
        Log.d(TAG, "onCreate()");
        registerOnce.get(activity.getApplication());
        return false;
    }

    @Override
    public boolean onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy()");
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        Log.d(TAG, "onResume()");
        // With the vault disabled, no provider call is made and the activity resumes normally.
        if (!vaultEnabled) {
            return false;
        }
        Bundle bundle = ProviderCallHelper.call(activity, providerAuthority, "getModel", null, null);
        if (null == bundle) {
            return false;
        }

        boolean certerfied = bundle.getBoolean("KEY_CERTIFICATED", false);
        boolean setted = bundle.getBoolean("KEY_ISSETUP", false);
        Log.d(TAG, "isVaultEnable:" + setted + " certificated:" + certerfied + " activity:" + activity);
        // Show the disguise entry while the vault is set up but not certified
        if (null != disguiseEntry && setted && !certerfied) {
            disguiseEntry.initialize(activity);
            // Returns true only when the disguise entry was launched; every other path returns
            // false.
            return true;
        }

        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        Log.d(TAG, "onPause()");
        // Same rule as BaseVault.releaseIfNotProvider, but the release is requested through a
        // provider call.
        if (!VaultProvider.isProviderActive(activity)) {
            ProviderCallHelper.call(activity, providerAuthority, "releaseCertificate", null, null);
        }
        return false;
    }
}
