package com.seltatra.hider.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import lib.core.analytics.api.EventReport;
import util.LogTags;

/**
 * The hider's analytics events: hiding and unhiding apps, with their results. Events go to the log.
 */
public class Analytics {
    private static final String TAG = LogTags.of(Analytics.class);
    private static final int EVENT_INSTALL = 1;
    private static final int EVENT_UNINSTALL = 2;
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logInstall(Context context, String pkg, boolean success) {
        new ReportWrapper(new LogReport()).setEventId(EVENT_INSTALL).setPackage(pkg).setResult(success).log();
    }

    public void logUninstall(Context context, String pkg, boolean success) {
        new ReportWrapper(new LogReport()).setEventId(EVENT_UNINSTALL).setPackage(pkg).setResult(success).log();
    }

    private static class LogReport implements EventReport {
        private final Bundle values = new Bundle();
        private int eventId;

        @Override
        public EventReport putBoolean(String key, boolean value) {
            values.putBoolean(key, value);
            return this;
        }

        @Override
        public EventReport putInt(String key, int value) {
            values.putInt(key, value);
            return this;
        }

        @Override
        public EventReport putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        @Override
        public EventReport setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        @Override
        public void log() {
            StringBuilder text = new StringBuilder("event ").append(eventId);
            for (String key : values.keySet()) {
                text.append(' ').append(key).append('=').append(values.get(key));
            }
            Log.i(TAG, text.toString());
        }
    }
}
