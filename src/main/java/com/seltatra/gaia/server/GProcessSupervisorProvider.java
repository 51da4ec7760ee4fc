package com.seltatra.gaia.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.server.am.AppLoader;
import com.seltatra.gaia.server.am.ProcessRecordG;
import com.seltatra.gaia.server.am.RunningData;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageRegistry;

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
        addService(new LazyService(GuestService.PACKAGE_SERVICE, PackageManagerService.get(), null));
        addService(new LazyService(GuestService.APP_SERVICE, AppManagerService.get(), null));
        addService(new LazyService(GuestService.ACTIVITY_SERVICE, ActivityInfoResolver.get(), null));
        addService(new LazyService(GuestService.SETTING_MANAGER_SERVICE, SettingManagerService.getInstance(), null));
        addService(BugReportService.getLazyService());

        RunningData.getInstance().ensureInitialized();
        AppLoader.init(getContext());
        PackageRegistry.getInstance().initialize(AppManagerService.get());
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
