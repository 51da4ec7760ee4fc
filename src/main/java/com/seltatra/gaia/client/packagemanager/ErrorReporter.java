package com.seltatra.gaia.client.packagemanager;

import android.os.Bundle;
import android.os.RemoteException;

import com.seltatra.bugreport.commons.ParcelableException;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.GGuestUncaughtException;
import com.seltatra.gaia.server.GuestCrashService;
import com.seltatra.gaia.server.IBugReporter;

/**
 * Reports gaia's unexpected failures to the server's bug reporter.
 */
public class ErrorReporter {

    private static final String TAG = GaiaConfig.makeTag(ErrorReporter.class);
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private final ServiceFetcher<IBugReporter> service =
            new ServiceFetcher<>("bug_reporter", IBugReporter.class, IBugReporter.Stub::asInterface);
    private final ServiceFetcher<GuestCrashService> crashes =
            new ServiceFetcher<>("guest_crash", GuestCrashService.class, GuestCrashService.Stub::asInterface);

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static ErrorReporter get() {
        return INSTANCE;
    }

    /**
     * @param pkg     the package the failure happened in
     * @param process the process it happened in
     * @param tag     what was being done
     * @param data    details
     */
    public void reportException(Throwable throwable, String pkg, String process, String tag, Bundle data) {
        Logger.error(TAG, tag + " failed in " + pkg + "/" + process + ": " + data, throwable);
        IBugReporter reporter = service.get();
        if (reporter == null) {
            return;
        }
        try {
            reporter.report(new ParcelableException(throwable), tag, process, pkg, data);
        } catch (RemoteException e) {
            Logger.warn(TAG, "bug reporter is gone", e);
        }
    }

    public void report(Throwable throwable, String pkg, String process, String tag, Bundle data) {
        reportException(throwable, pkg, process, tag, data);
    }

    /**
     * Reports a failure of this process.
     */
    public void report(Throwable throwable, String tag, Bundle data) {
        ClientCore core = ClientCore.get();
        reportException(throwable, core.getCurrentPackage(), core.getProcessType().name(), tag, data);
    }

    /**
     * The guest app of this process crashed: the server reports it and ends the app's processes.
     */
    public void reportGuestCrash(Throwable throwable) {
        ClientCore core = ClientCore.get();
        GuestCrashService service = crashes.get();
        if (service == null) {
            return;
        }
        try {
            service.reportUncaughtException(new GGuestUncaughtException(core.getCurrentPackage(),
                    core.getProcessName(), core.getUserId(), throwable), true);
        } catch (RemoteException e) {
            Logger.warn(TAG, "crash reporter is gone", e);
        }
    }
}
