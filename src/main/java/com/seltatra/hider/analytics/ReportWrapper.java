/*
 * Wraps an event report and forwards every put, event id and log call to it, returning itself so
 * calls can be chained. It also adds named setters that store the package, result and result
 * status under fixed keys.
 */
package com.seltatra.hider.analytics;

import lib.core.analytics.api.EventReport;

public class ReportWrapper implements EventReport {

    private EventReport delegate;
    private static final String pkgKey = "pkg";
    private static final String resultKey = "result";
    private static final String resultStatusKey = "result_status";

    public ReportWrapper(EventReport delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReportWrapper putBoolean(String key, boolean value) {
        delegate.putBoolean(key, value);
        return this;
    }

    @Override
    public ReportWrapper putInt(String key, int value) {
        delegate.putInt(key, value);
        return this;
    }

    /**
     * Goes through putString, so the package reaches the delegate under the "pkg" key; setResult
     * and setResultStatus work the same way with their own keys.
     */
    public ReportWrapper setPackage(String pkg) {
        this.putString(pkgKey, pkg);
        return this;
    }

    public ReportWrapper setResult(boolean result) {
        this.putBoolean(resultKey, result);
        return this;
    }

    public ReportWrapper setResultStatus(String status) {
        this.putString(resultStatusKey, status);
        return this;
    }

    @Override
    public ReportWrapper putString(String key, String value) {
        delegate.putString(key, value);
        return this;
    }

    @Override
    public ReportWrapper setEventId(int eventId) {
        delegate.setEventId(eventId);
        return this;
    }

    /**
     * Returns nothing, so it ends a chain of calls.
     */
    @Override
    public void log() {
        delegate.log();
    }
}
