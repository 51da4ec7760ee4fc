package com.seltatra.gaia.client.packagemanager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * A guest activity of this process, hosted by a stub activity.
 */
public class ActivityRecord {
    /** the key of the server's record */
    public final String uuid;
    /** the guest's intent, which the stub intent carried */
    public final Intent intent;
    public final ActivityInfo info;
    public final int userId;
    public Activity activity;

    public ActivityRecord(String uuid, Intent intent, ActivityInfo info, int userId) {
        this.uuid = uuid;
        this.intent = intent;
        this.info = info;
        this.userId = userId;
    }
}
