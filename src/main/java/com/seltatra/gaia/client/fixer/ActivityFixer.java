package com.seltatra.gaia.client.fixer;

import android.app.Activity;

import com.seltatra.gaia.client.packagemanager.ActivityRecord;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityCAG;

/**
 * A guest activity was attached as its stub: it is given back its own intent and activity info.
 */
public class ActivityFixer {

    public static void fix(Activity activity) {
        ActivityRecord record = GuestActivityManager.get().findActivityRecord(ActivityCompat2.Util.getToken(activity));
        if (record == null) {
            return;
        }
        activity.setIntent(record.intent);
        ActivityCAG.G.mActivityInfo().set(activity, record.info);
    }
}
