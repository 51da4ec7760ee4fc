package com.seltatra.gaia.server;

import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

/**
 * The "guest_crash" service: a guest's uncaught exception goes to the bug reports, and when asked the guest's
 * processes are ended with the one that crashed.
 */
public class GuestCrashReporter extends GuestCrashService.Stub {

    private static final String TAG = GaiaConfig.makeTag(GuestCrashReporter.class);

    private static final GuestCrashReporter INSTANCE = new GuestCrashReporter();

    public static GuestCrashReporter get() {
        return INSTANCE;
    }

    @Override
    public void reportUncaughtException(GGuestUncaughtException exception, boolean killApp) throws RemoteException {
        Logger.error(TAG, "guest %s crashed in %s", exception.packageName, exception.processName);
        BugReportService.getInstance().report(exception.exception, "guest crash", exception.processName,
                exception.packageName, null);
        if (killApp) {
            GProcessSupervisorProvider.killPackageProcesses(exception.packageName, exception.vuserId);
        }
    }
}
