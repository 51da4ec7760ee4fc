package com.seltatra.gaia.client;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.RemoteException;

import com.seltatra.gaia.BuildConfig;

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

    public static ClientCore get() {
        return INSTANCE;
    }

    /**
     * A call to the gaia server failed because its process is gone: nothing sensible can be returned.
     */
    public static <T> T handleRemoteException(RemoteException e) {
        throw new IllegalStateException("gaia server is gone", e);
    }

    /**
     * The context of this process: its application until the client start sets another.
     */
    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    public Application getHostApplication() {
        return (Application) getContext().getApplicationContext();
    }

    public Resources getHostResources() {
        return getContext().getResources();
    }

    public String getHostPackageName() {
        return getContext().getPackageName();
    }

    /**
     * The package of the app using gaia: the host.
     */
    public String getClientPackageName() {
        return getHostPackageName();
    }

    /**
     * The host's own package manager, for the device's packages.
     */
    public PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * The virtual user this process runs for; 0 in the host's own processes.
     */
    public int getUserId() {
        return userId;
    }

    public int getVUserId() {
        return userId;
    }

    /**
     * The package this process runs: the host's until the client start names a guest.
     */
    public PackageInfo getCurrentPackageInfo() {
        if (currentPackageInfo != null) {
            return currentPackageInfo;
        }
        try {
            return getPackageManager().getPackageInfo(getHostPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getCurrentPackage() {
        PackageInfo info = getCurrentPackageInfo();
        return info == null ? null : info.packageName;
    }

    /**
     * Whether the 32-bit helper app is installed on the device.
     */
    public boolean isHelperEnabled() {
        try {
            getPackageManager().getPackageInfo(BuildConfig.HELPER32_APPLICATION_ID, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
