package com.seltatra.gaia.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.IProcessClient;
import com.seltatra.gaia.client.stub.HostSupervisorDaemonService;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.compat.OldGuestKiller;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.server.am.AppLoader;
import com.seltatra.gaia.server.am.ProcessRecordG;
import com.seltatra.gaia.server.am.RunningData;
import com.seltatra.gaia.server.job.GaiaJobSchedulerService;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageRegistry;

import provider.ProviderCallHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host of gaia's server: created with the supervisor process, it loads the installed packages, starts the
 * server's parts and hands out the services' binders by name ({@link GuestService}) to the clients'
 * {@code ServiceFetcher}s.
 */
public class GProcessSupervisorProvider extends ContentProvider {

    private static final String TAG = GaiaConfig.makeTag(GProcessSupervisorProvider.class);

    private static final Map<String, GuestService> services = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        OldGuestKiller.killOldGuests();
        addService(new LazyService(GuestService.PACKAGE_SERVICE, PackageManagerService.get(), null));
        addService(new LazyService(GuestService.APP_SERVICE, AppManagerService.get(), null));
        addService(new LazyService(GuestService.ACTIVITY_SERVICE, ActivityInfoResolver.get(), null));
        addService(new LazyService(GuestService.SETTING_MANAGER_SERVICE, SettingManagerService.getInstance(), null));
        addService(BugReportService.getLazyService());
        addService(new LazyService(GuestService.DEVICE_SERVICE, DeviceInfoService.get(), null));
        addService(new LazyService(GuestService.GUEST_CRASH_SERVICE, GuestCrashReporter.get(), null));
        addService(new LazyService(GuestService.CONTENT_SERVICE, new IContentServiceDefaultImpl(), null));
        addService(new LazyService(GuestService.JOB_SERVICE, GaiaJobSchedulerService.get(), null));

        RunningData.getInstance().ensureInitialized();
        AppLoader.init(getContext());
        PackageRegistry.getInstance().initialize(AppManagerService.get());
        try {
            HostSupervisorDaemonService.startDaemonService(getContext());
        } catch (IllegalStateException e) {
            // the app is in the background where no service may start: the server runs until the system ends it
            Logger.warn(TAG, "supervisor not kept in the foreground", e);
        }
        return true;
    }

    private static void addService(GuestService service) {
        services.put(service.getName(), service);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!GaiaConfig.METHOD_GET_SERVICE.equals(method)) {
            return null;
        }
        GuestService service = arg == null ? null : services.get(arg);
        if (service == null) {
            Logger.warn(TAG, "no service ", arg);
            return null;
        }
        service.prepare();
        Bundle result = new Bundle();
        BundleCompat.putBinder(result, GaiaConfig.KEY_SERVICE_BINDER, service.getBinder());
        return result;
    }

    /**
     * The guest process the component runs in: the running one, or a stub process started for it. A stub
     * process starts when its initializer provider is called, and answers with its client.
     *
     * @return null when no vpid is free or the stub process doesn't answer
     */
    public static ProcessRecordG startProcess(ComponentInfo info) {
        ApplicationInfo app = info.applicationInfo;
        String processName = info.processName != null ? info.processName : app.packageName;
        RunningData running = RunningData.getInstance();
        synchronized (GProcessSupervisorProvider.class) {
            ProcessRecordG process = running.getProcessByName(processName, app.uid);
            if (process != null && process.isAlive()) {
                return process;
            }
            PackageG pkg = PackageManagerService.get().getPackage(app.packageName);
            boolean mirror = pkg != null && pkg.mPackageSettingG.isInstalledInMirror();
            int vpid = running.queryGuestProcessVpid2(mirror, app.uid, app.packageName, processName);
            if (vpid < 0) {
                Logger.warn(TAG, "no vpid for process %s", processName);
                return null;
            }
            Bundle result = ProviderCallHelper.call(ClientCore.get().getContext(), GaiaConfig.getStubAuthority(vpid),
                    GaiaConfig.METHOD_INIT_PROCESS, processName, null);
            IBinder client = BundleCompat.getBinder(result, GaiaConfig.KEY_PROCESS_CLIENT);
            if (client == null) {
                Logger.warn(TAG, "stub process %d didn't start for %s", vpid, processName);
                return null;
            }
            process = new ProcessRecordG(app, processName, app.uid, vpid, result.getInt(GaiaConfig.KEY_PROCESS_PID));
            process.attach(IProcessClient.Stub.asInterface(client));
            running.addProcess(process);
            return process;
        }
    }

    /**
     * A guest process came to the front: its vpid is the last to be handed to another process.
     */
    public static void onProcessResumed(ProcessRecordG process) {
        RunningData.getInstance().refreshPidDist(process);
    }

    /**
     * Kills the package's guest processes of the user ({@code -1}: of every user).
     */
    public static void killPackageProcesses(String packageName, int vuserId) {
        for (ProcessRecordG process : RunningData.getInstance().getProcessesByPackage(packageName, vuserId)) {
            process.kill();
            RunningData.getInstance().removeProcess(process);
        }
    }

    /**
     * The pids of the package's running guest processes.
     */
    public static int[] getPackagePids(String packageName) {
        List<ProcessRecordG> processes = RunningData.getInstance().getProcessesByPackage(packageName, -1);
        int[] pids = new int[processes.size()];
        for (int i = 0; i < pids.length; i++) {
            pids[i] = processes.get(i).getPid();
        }
        return pids;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
