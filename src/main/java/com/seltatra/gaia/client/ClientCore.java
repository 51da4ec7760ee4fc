package com.seltatra.gaia.client;

import android.app.ActivityThread;
import android.app.Application;
import android.app.LoadedApk;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.CompatibilityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.service.notification.NotificationListenerService;

import com.seltatra.gaia.BuildConfig;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.core.HookInjector;
import com.seltatra.gaia.client.instrumentation.InstrumentationHooker;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.remote.PendingResultData;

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

    private static final String TAG = GaiaConfig.makeTag(ClientCore.class);

    private static final String SERVER_PROCESS_SUFFIX = ":supervisor";

    private static final ClientCore INSTANCE = new ClientCore();

    /** whether this process runs the guests installed in the mirror, the 32-bit helper's space */
    private static volatile boolean mirrorMode;
    private static boolean crashesReported;

    private Context context;
    private int userId;
    private PackageInfo currentPackageInfo;
    private LoadedApk guestApk;
    private IProcessClient processClient;

    public static ClientCore getInstance() {
        return INSTANCE;
    }

    public static ClientCore get() {
        return INSTANCE;
    }

    public static void setMirrorMode(boolean mirror) {
        mirrorMode = mirror;
    }

    /**
     * A call to the gaia server failed because its process is gone: nothing sensible can be returned.
     */
    public static <T> T handleRemoteException(RemoteException e) {
        throw new IllegalStateException("gaia server is gone", e);
    }

    /**
     * The client start, in every process of the app: it keeps the app's context, and in a guest process it puts
     * in place the system-service hooks and the hooks that turn the stub activities into the guest's.
     */
    public void startup(Context base) {
        context = base;
        if (getProcessType() != ProcessType.GUEST) {
            return;
        }
        HookInjector.get().injectAll();
        reportGuestCrashes();
        if (!InstrumentationHooker.getInstance().isEnvBad()) {
            return;
        }
        try {
            InstrumentationHooker.getInstance().install();
        } catch (Throwable e) {
            Logger.error(TAG, "hooks not installed in " + getProcessName(), e);
            reportException(e);
        }
    }

    /**
     * An exception nothing in the guest caught goes to the server before the process ends as it would.
     */
    private static synchronized void reportGuestCrashes() {
        if (crashesReported) {
            return;
        }
        crashesReported = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                ErrorReporter.get().reportGuestCrash(throwable);
            } catch (RuntimeException e) {
                Logger.warn(TAG, "crash not reported", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * A stub process answers the server only when its hooks are in place: otherwise a guest activity started in
     * it would stay an empty stub.
     */
    public boolean shouldSkipInit() {
        return InstrumentationHooker.getInstance().isEnvBad();
    }

    /**
     * The client the server reaches this process by.
     */
    public synchronized IProcessClient getProcessClient() {
        if (processClient == null) {
            processClient = new IProcessClient.Stub() {
                @Override
                public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options) {
                    return GuestActivityManager.get().startActivities(getHostPackageName(), intents, resolvedTypes,
                            resultTo, options);
                }

                @Override
                public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode,
                                         Bundle options) {
                    return GuestActivityManager.get().startActivity(getHostPackageName(), intent, resultTo, resultWho,
                            requestCode, options);
                }

                @Override
                public void performNewIntent(String callerPackage, IBinder token, Intent intent) {
                    GuestActivityManager.get().performNewIntent(callerPackage, token, intent);
                }

                @Override
                public void finishActivity(IBinder token) {
                    GuestActivityManager.get().finishActivity(token);
                }

                @Override
                public void scheduleReceiver(Intent intent, ActivityInfo info, PendingResultData result) {
                    GuestActivityManager.get().handleReceiver(intent, info, result);
                }
            };
        }
        return processClient;
    }

    /**
     * Binds this process to the guest app it runs, the first time one of its components comes in.
     *
     * @return the guest app's class loader
     */
    public synchronized ClassLoader bindGuestApp(ApplicationInfo info) {
        if (guestApk == null) {
            guestApk = getActivityThread().getPackageInfoNoCheck(info, CompatibilityInfo.DEFAULT_COMPATIBILITY_INFO);
            userId = GaiaUserHandle.getVuserId(info.uid);
            currentPackageInfo = PackageManagerClient.getInstance().getPackageInfo(info.packageName, 0, userId);
        }
        return guestApk.getClassLoader();
    }

    /**
     * The class loader of the guest app this process runs, or the app's own.
     */
    public ClassLoader getClassLoader() {
        LoadedApk apk = guestApk;
        return apk != null ? apk.getClassLoader() : getContext().getClassLoader();
    }

    /**
     * The resources of the guest app this process runs, or the app's own.
     */
    public Resources getGuestResources() {
        LoadedApk apk = guestApk;
        return apk != null ? apk.getResources() : getHostResources();
    }

    public ActivityThread getActivityThread() {
        return ActivityThread.currentActivityThread();
    }

    public String getProcessName() {
        return Application.getProcessName();
    }

    public boolean isHostServer() {
        return getProcessType() == ProcessType.SERVER;
    }

    /**
     * The binder that hands broadcasts to the receiver on the handler, as the app's own registrations do.
     */
    public IInterface registerReceiver(BroadcastReceiver receiver, Handler handler, boolean persistent) {
        return hostApk().getReceiverDispatcher(receiver, getContext(),
                handler != null ? handler : new Handler(Looper.getMainLooper()),
                getActivityThread().getInstrumentation(), persistent);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        hostApk().forgetReceiverDispatcher(getContext(), receiver);
    }

    /**
     * The binder that hands a service's connection to the connection, as the app's own bindService does.
     */
    public IInterface registerConnection(ServiceConnection connection) {
        return hostApk().getServiceDispatcher(connection, getContext(), new Handler(Looper.getMainLooper()), 0L);
    }

    public void unregisterConnection(ServiceConnection connection) {
        hostApk().forgetServiceDispatcher(getContext(), connection);
    }

    private LoadedApk hostApk() {
        return getActivityThread().peekPackageInfo(getHostPackageName(), true);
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

    public Context getHostContext() {
        return getContext();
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

    public PackageManager getHostPackageManager() {
        return getPackageManager();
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

    public int getCurrentUserId() {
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
     * Whether the user is to be asked for notification access: the host has a listener that needs it.
     */
    public boolean shouldAskNotificationAccess() {
        Intent listener = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(getHostPackageName());
        return !getPackageManager().queryIntentServices(listener, 0).isEmpty();
    }

    /**
     * Whether the 32-bit helper app is installed on the device.
     */
    public boolean isHelperEnabled() {
        return isAppInstalled(BuildConfig.HELPER32_APPLICATION_ID);
    }

    /**
     * Whether the package is installed on the device.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
