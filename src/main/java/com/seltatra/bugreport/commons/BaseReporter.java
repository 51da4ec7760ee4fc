/*
 * Queues reports sent before initialize and sends them, in arrival order, right after the subclass
 * finishes onInitialize; later reports go straight to onReport.
 */
package com.seltatra.bugreport.commons;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReporter implements Reporter {
    private List<Report> pendingReports = new ArrayList<>();
    private boolean initialized = false;

    @Override
    public void initialize(Context context) {
        if (!initialized) {
            onInitialize(context);
            // The flag is set before the queue is flushed, so a report made from inside onReport
            // during the loop is sent directly instead of being added to the list being iterated.
            initialized = true;
            for (Report report : pendingReports) {
                onReport(context, report);
            }
            pendingReports.clear();
        }
    }

    protected abstract void onInitialize(Context context);

    @Override
    public void report(Context context, Report report) {
        if (initialized) {
            onReport(context, report);
        } else {
            pendingReports.add(report);
        }
    }

    protected abstract void onReport(Context context, Report report);
}
