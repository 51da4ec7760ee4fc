/*
 * Gates activity resumes behind a vault access check and releases the vault when any activity
 * pauses. A subclass picks the VaultProvider for each activity. onResume asks that provider
 * whether setup is done, then reads the activity's manifest meta-data, and only for activities not
 * flagged as vault activities returns the inverse of checkVaultAccess. Every other callback and
 * path returns false.
 */
package com.seltatra.hider.activitylock;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import util.LogTags;

import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.vault.commons.VaultProvider;

public abstract class VaultActivityCallbacks implements ActivityDelegate {
    private static final String TAG = LogTags.getTag(VaultActivityCallbacks.class);
    /**
     * Boolean meta-data key read from the activity's manifest entry; a missing key or missing
     * meta-data counts as false.
     */
    private static final String VAULT_ACTIVITY_KEY = "is_vault_activity";

    @Override
    public boolean onCreate(Activity activity) {
        return false;
    }

    @Override
    public boolean onResume(Activity activity) {
        VaultProvider vaultProvider = getVaultPolicy(activity);
        // Until vault setup is finished, no access check is made and resume proceeds with false.
        if (!vaultProvider.isSetupDone(activity)) {
            return false;
        }
        PackageManager packageManager = activity.getPackageManager();
        try {
            ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            // activities flagged as vault activities in their meta-data are never handled here
            boolean isVaultActivity = activityInfo.metaData != null && activityInfo.metaData.getBoolean(VAULT_ACTIVITY_KEY, false);
            if (!isVaultActivity) {
                // Returns true only when checkVaultAccess reports false, e.g. access refused gives
                // true.
                return !vaultProvider.checkVaultAccess(activity);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the component can't be resolved, the error is logged and the method falls through
            // to false.
            Log.e(TAG, "onActivityResumed", e);
        }
        return false;
    }

    @Override
    public boolean onStart(Activity activity) {
        return false;
    }

    @Override
    public boolean onPause(Activity activity) {
        // Runs on every pause, whatever onResume returned.
        getVaultPolicy(activity).releaseIfNotProvider(activity);
        return false;
    }

    /**
     * Called afresh on each onResume and onPause, so it may return a different provider per
     * activity.
     */
    abstract public VaultProvider getVaultPolicy(Activity targetActivity);

}
