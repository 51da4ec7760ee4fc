/*
 * Listens for package install, update, change and removal broadcasts and forwards each package
 * name to the shared PackageRegistry singleton. Work runs on a new thread per broadcast, so
 * registry calls from separate broadcasts may overlap.
 */
package com.seltatra.gaia.server.pm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

/**
 * 第三方应用发生安装、替换或者卸载时，接收通知刷新内部维护的列表
 */
public class PackageChangeReceiver extends BroadcastReceiver {

    private static final String TAG = GaiaConfig.makeTag(PackageChangeReceiver.class);


    public PackageChangeReceiver() {
        Logger.i(TAG, "construct");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data is a package URI, so for "package:com.example.app" the scheme-specific part is
        // "com.example.app".
        final String pkg = intent.getData().getSchemeSpecificPart();
        final String action = intent.getAction();
        Logger.v(TAG, "onReceive intent:", intent, " pkg:", pkg);
        // Handle the change on a background thread
        new Thread() {
            @Override
            public void run() {
                // Actions other than these four are ignored, and a removal is routed to
                // onPackageChanged rather than a separate removal callback.
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    PackageRegistry.getInstance().onPackageAdded(pkg);
                } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                    PackageRegistry.getInstance().onPackageReplaced(pkg);
                } else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                    PackageRegistry.getInstance().onPackageChanged(pkg);
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                    // A removal flagged as replacing belongs to an update that Android follows
                    // with a REPLACED broadcast, so it is skipped here.
                    if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                        PackageRegistry.getInstance().onPackageChanged(pkg);
                    }
                }
            }
        }.start();
    }
}
