package com.seltatra.hider.launcher;

import android.content.Intent;
import android.util.Log;

import util.LogTags;

import com.android.launcher3.Launcher;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.hider.prefs.SettingsStore;

import util.prefs.PrefValue;

/**
 * Opens a hidden app: its launch activity, run by gaia through the proxy activity.
 */
public class GuestAppLauncher {
    private static final String TAG = LogTags.of(GuestAppLauncher.class);

    /**
     * @return whether the hidden app has an activity to open
     */
    public static boolean launch(Launcher launcher, String pkg, int vuserId) {
        Intent target = PackageManagerClient.getInstance().getLaunchIntent(pkg, vuserId);
        if (target == null) {
            Log.w(TAG, "no launch activity in " + pkg + " for user " + vuserId);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName(launcher.getPackageName(), GaiaConfig.PROXY_ACTIVITY)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("GaiaKey@_target_uri_", target.toUri(0))
                .putExtra("GaiaKey@_vuser_id_", vuserId);
        launcher.startActivity(intent);

        PrefValue<Integer> openCount = SettingsStore.SUCCESS_OPEN_COUNT.of(launcher);
        openCount.set(openCount.get() + 1);
        return true;
    }
}
