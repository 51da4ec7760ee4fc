/*
 * Defines a named service entry that hands out a binder and may need preparing before use; the
 * constants are the names entries go by, and BugReportService's wrapper uses BUG_REPORTER_SERVICE.
 */
package com.seltatra.gaia.server;

import android.os.IBinder;

public interface GuestService {

    static final String PACKAGE_SERVICE = "package";
    static final String ACTIVITY_SERVICE = "activity";
    static final String USER_SERVICE = "user";
    static final String APP_SERVICE = "app";
    static final String ACCOUNT_SERVICE = "account";
    static final String CONTENT_SERVICE = "content";
    static final String JOB_SERVICE = "job";
    static final String NOTIFICATION_SERVICE = "notification";
    static final String DEVICE_SERVICE = "device";
    static final String GUEST_CRASH_SERVICE = "guest_crash";
    static final String BUG_REPORTER_SERVICE = "bug_reporter";
    static final String SETTING_MANAGER_SERVICE = "setting_mgr";

    public String getName();

    /**
     * In LazyService, prepare runs any deferred setup once, and isReady turns true afterwards.
     */
    public void prepare();

    public boolean isReady();

    public IBinder getBinder();
}
