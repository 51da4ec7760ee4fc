/*
 * Exposes bug reporting over the IBugReporter binder interface through one shared instance, and a
 * LazyService wrapper registers that same binder under BUG_REPORTER_SERVICE. setup passes a
 * context and Reporter into the wrapped ReporterManager; report packs the remote call's arguments
 * into a Report, logs its exception and hands it to the manager; flush releases the manager.
 */
package com.seltatra.gaia.server;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.seltatra.bugreport.commons.ParcelableException;
import com.seltatra.bugreport.commons.Report;
import com.seltatra.bugreport.commons.Reporter;
import com.seltatra.bugreport.commons.ReporterManager;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;

public class BugReportService extends IBugReporter.Stub {

    private static final String TAG = com.seltatra.gaia.GaiaConfig.makeTag(BugReportService.class);

    private static BugReportService instance;
    private static LazyService lazyService;

    public static BugReportService getInstance() {
        if (instance == null) {
            synchronized (BugReportService.class) {
                if (instance == null) {
                    instance = new BugReportService();
                }
            }
        }
        return instance;
    }

    public static GuestService getLazyService() {
        if (lazyService == null) {
            synchronized (BugReportService.class) {
                if (lazyService == null) {
                    // Built with a null initializer, so the wrapper is ready from construction and
                    // its prepare returns at once.
                    lazyService = new LazyService(GuestService.BUG_REPORTER_SERVICE, getInstance(), null);
                }
            }
        }
        return lazyService;
    }

  /*   =========================================

                    implement IBugReporter

     ========================================= */

    private ReporterManager reporter;

    /**
     * Private, so getInstance is the only way to obtain the service and its single
     * ReporterManager.
     */
    private BugReportService() {
        reporter = new ReporterManager();
    }

    public void setup(Context context, Reporter reporter) {
        this.reporter.setReporter(context, reporter);
    }

    @Override
    public void flush() throws RemoteException {
        reporter.release();
    }

    @Override
    public void report(ParcelableException pe, String overrideMsg, String extraInfo, String pkgName, Bundle customs) throws RemoteException {
        Report report = new Report(pe, overrideMsg, extraInfo, pkgName, customs);

        Logger.error(TAG, "reportBug ", report.exception.getException());
        // The manager gets the ClientCore context here, not the context that was given to setup.
        reporter.report(ClientCore.getInstance().getContext(), report);
    }
}
