package com.seltatra.gaia.client;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The gaia client of this process.
 */
public class ClientCore {

    private static final ClientCore INSTANCE = new ClientCore();

    private Context context;
    private int userId;
    private PackageInfo currentPackageInfo;

    public static ClientCore getInstance() {
        return INSTANCE;
    }

    /**
     * The context of this process: its application until the client start sets another.
     */
    public Context getContext() {
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        return context;
    }

    /**
     * The virtual user this process runs for; 0 in the host's own processes.
     */
    public int getUserId() {
        return userId;
    }

    /**
     * The package this process runs: the host's until the client start names a guest.
     */
    public PackageInfo getCurrentPackageInfo() {
        if (currentPackageInfo == null) {
            Context context = getContext();
            try {
                currentPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return currentPackageInfo;
    }
}
