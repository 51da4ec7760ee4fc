/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.badge;

import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.util.PackageUserKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications a package's icon shows a badge for.
 */
public class BadgeInfo {
    private final PackageUserKey packageUserKey;
    private final List<NotificationKeyData> notificationKeys = new ArrayList<>();

    public BadgeInfo(PackageUserKey packageUserKey) {
        this.packageUserKey = packageUserKey;
    }

    /**
     * @return whether the key was new
     */
    public boolean addOrUpdateNotificationKey(NotificationKeyData key) {
        int index = notificationKeys.indexOf(key);
        if (index >= 0) {
            notificationKeys.set(index, key);
            return false;
        }
        notificationKeys.add(key);
        return true;
    }

    /**
     * The number of notifications the badge counts (a fork addition).
     */
    public int getNotificationRealCount() {
        int count = 0;
        for (NotificationKeyData key : notificationKeys) {
            count += key.count;
        }
        return count;
    }
}
