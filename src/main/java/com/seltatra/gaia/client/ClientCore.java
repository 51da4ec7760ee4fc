package com.seltatra.gaia.client;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.RemoteException;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;

import signature.SignatureHelper;

/**
 * The gaia client of this process.
 */
public class ClientCore {

    /** The roles of the app's processes. */
    public enum ProcessType {
        /** the launcher, the app's own process */
        MAIN,
        /** gaia's server */
        SERVER,
        /** a process that runs hidden apps */
        GUEST
    }

    private static final String SERVER_PROCESS_SUFFIX = ":supervisor";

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

    public Context getAppContext() {
        return getContext().getApplicationContext();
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

    public String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public ProcessType getProcessType() {
        String process = Application.getProcessName();
        String host = getHostPackageName();
        if (process == null || process.equals(host)) {
            return ProcessType.MAIN;
        }
        return process.equals(host + SERVER_PROCESS_SUFFIX) ? ProcessType.SERVER : ProcessType.GUEST;
    }

    public boolean isMainProcess() {
        return getProcessType() == ProcessType.MAIN;
    }

    /**
     * Whether the app is signed with the maker's certificate.
     */
    public boolean isSignatureVerified() {
        String hash = SignatureHelper.getSignatureHash(getPackageManager(), getHostPackageName());
        return hash.equalsIgnoreCase(BuildConfig.CERTIFICATE_FINGERPRINT.replace(":", ""));
    }

    /**
     * Reports a failure of this process.
     */
    public static void reportException(Throwable throwable) {
        ErrorReporter.get().report(throwable, "exception", null);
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
