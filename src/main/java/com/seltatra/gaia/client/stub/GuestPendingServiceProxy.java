package com.seltatra.gaia.client.stub;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.PackageManagerClient;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.remote.StubIntentInfo;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.server.pm.PackageManagerService;
import util.BuildCompat;

/**
 * Unwraps the guest intent carried by a pending service start and starts the resolved service.
 */
public class GuestPendingServiceProxy extends Service {
    private static final String serviceLogTag = GaiaConfig.makeTag(GuestPendingServiceProxy.class);

    @SuppressLint("WrongConstant")
    private ServiceInfo resolveServiceInfo(Intent intent, int vuserId) {

        // first: query in guest PackageManager
        ResolveInfo resolveInfo = PackageManagerService.getInstance().resolveService(intent, intent.getType(), PackageManagerClient.MAX_ICON_SIZE, vuserId);
        if (resolveInfo != null) {
            return resolveInfo.serviceInfo;
        }

        // second: query in host PackageManager
        resolveInfo = ClientCore.getInstance().getPackageManager().resolveService(intent, PackageManagerClient.MAX_ICON_SIZE);
        if (resolveInfo != null && resolveInfo.serviceInfo != null
                && PkgUtils.isValidApp(resolveInfo.serviceInfo.applicationInfo)) {
            return resolveInfo.serviceInfo;
        }

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(serviceLogTag, "onStartCommand() startId=%s with intent: %s", startId, intent);
        if (intent != null) {
            StubIntentInfo stubIntentInfo = new StubIntentInfo(intent);
            Intent forwardIntent = stubIntentInfo.intent;
            if (forwardIntent != null) {
                ServiceInfo serviceInfo = resolveServiceInfo(forwardIntent, stubIntentInfo.userId);
                if (serviceInfo != null) {
                    forwardIntent.setComponent(ComponentUtils.toComponentName(serviceInfo));
                    try {
                        if (PackageManagerService.getInstance().hasPackage(serviceInfo.packageName)) {
                            // a guest's service runs in a stub of its process
                            ActivityInfoResolver.getInstance().startService(forwardIntent, null,
                                    stubIntentInfo.userId, stubIntentInfo.foreground);
                        } else if (stubIntentInfo.foreground && BuildCompat.isAtLeastO()) {
                            ClientCore.getInstance().getHostContext().startForegroundService(forwardIntent);
                        } else {
                            ClientCore.getInstance().getHostContext().startService(forwardIntent);
                        }
                    } catch (Throwable e) {
                        Logger.error(serviceLogTag, "start service exception: ", e);
                        ErrorReporter.getInstance().report(e, "", "", "PendingService", null);
                    }
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
