/*
 * Holds one Reporter, set once; reports arriving before setReporter are kept and replayed after
 * that reporter is initialized, and every method synchronizes on the manager.
 */
package com.seltatra.bugreport.commons;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ReporterManager {
    private volatile Reporter reporter;
    private List<Report> pending = new ArrayList<>();

    public synchronized void release() {
        if (reporter != null) {
            reporter.release();
        }
    }

    public synchronized void report(final Context context, final Report report) {
        if (reporter != null)
            reporter.report(context, report);
        else {
            pending.add(report);
        }
    }

    public synchronized void setReporter(final Context context, final Reporter reporter) {
        // Once a reporter is set, later calls are ignored, so the first reporter is the only one
        // that gets reports and release.
        if (this.reporter == null) {
            this.reporter = reporter;
            this.reporter.initialize(context);
            for (Report report : pending) {
                this.reporter.report(context, report);
            }
            pending.clear();
        }
    }
}
