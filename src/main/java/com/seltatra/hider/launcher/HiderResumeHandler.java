/*
 * Activity delegate that checks the feature guard first and the vault lock second on each resume,
 * and tells the vault about each pause.
 */
package com.seltatra.hider.launcher;

import android.app.Activity;
import android.util.Log;

import util.LogTags;

import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.hider.di.FeatureFlags;
import com.seltatra.hider.di.VaultVariant;

public class HiderResumeHandler implements ActivityDelegate {
    private static final String TAG = LogTags.getTag(HiderResumeHandler.class);
    @Override
    public boolean onCreate(Activity activity) {
        return false;
    }
    @Override
    public boolean onStart(Activity activity) {
        return false;
    }
    @Override
    public boolean onResume(Activity activity) {
        Log.d(TAG, "onResume()");
        // Order matters: the lock is only checked once the guard passes, and true is returned
        // whenever the guard or the lock screen was started.
        if(!FeatureFlags.isAllowed()) {
            FeatureFlags.startGuard(activity);
            return true;
        }
        if(!VaultVariant.getComponent().isUnlocked(activity)) {
            VaultVariant.getComponent().showLock(activity, false);
            return true;
        }
        boolean silent = VaultVariant.getComponent().isSilentPass(activity);
        Log.d(TAG, "silentPass: " + silent);
        // Once both checks pass, the result is true unless the vault reports a silent pass.
        return !silent;
    }
    @Override
    public boolean onPause(Activity activity) {
        Log.d(TAG, "onPause()");
        VaultVariant.getComponent().onActivityPause(activity);
        return false;
    }
}
