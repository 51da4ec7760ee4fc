/*
 * Receives badge count changes for guest packages and mirrors them as launcher icon badges. Each
 * reported package name is mapped to a launcher package under the current user, one BadgeInfo per
 * key is kept in a concurrent map, and keys whose count changed are collected. The changed keys
 * are then handed to the launcher on its UI thread, and getBadgeInfo reads from the same map.
 */
package com.seltatra.hider.launcher;

import android.os.RemoteException;
import android.util.Log;

import util.LogTags;

import com.android.launcher3.Launcher;
import com.android.launcher3.badge.BadgeInfo;
import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.util.PackageUserKey;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.remote.BadgerInfo;
import com.seltatra.hider.prefs.ModuleIds;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GuestBadgeReceiver extends BadgerChangeListener.BadgerChangeListenerStub {

    private final static String TAG = LogTags.create(GuestBadgeReceiver.class);
    private static final String NOTIFICATION_KEY = "GUEST_NOTIFI_KEY";
    private static final String SHORTCUT_ID = "GUET_SHORTCUT_ID";
    private Launcher launcher;
    /**
     * Holds only keys with a nonzero count; a report of zero removes the key, and the map is
     * written in onBadgersChanged and read in getBadgeInfo.
     */
    private Map<PackageUserKey, BadgeInfo> badges = new ConcurrentHashMap<>();

    public GuestBadgeReceiver(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onBadgersChanged(List<BadgerInfo> infos) throws RemoteException {
        Set<PackageUserKey> updateSet = new HashSet<>();
        for (BadgerInfo info : infos) {
            Log.d(TAG, "notify:" + info.packageName + " count:" + info.badgerCount);

            String pkgName = ModuleIds.resolvePackageName(info.packageName);
            // Every badge is keyed under this process's own user handle, whichever user the report
            // came from.
            PackageUserKey pkgUser = new PackageUserKey(pkgName, android.os.Process.myUserHandle());
            // Negative counts are treated as zero.
            int badgeCount = Math.max(0, info.badgerCount);
            BadgeInfo badgeInfo = badges.get(pkgUser);
            if ( badgeInfo == null ) {
                // A zero count for a key with no badge has nothing to show or remove, so it is
                // skipped and not redrawn.
                if ( badgeCount == 0 ) {
                    continue;
                } else {
                    badgeInfo = new BadgeInfo(pkgUser);
                    badges.put(pkgUser, badgeInfo);
                }
            }
            // Only changed counts trigger a redraw. Example: stored 3 and reported 3 is skipped;
            // reported 5 updates the key data to 5; reported 0 removes the entry, and both cases
            // mark the key for update.
            if (badgeInfo.getNotificationRealCount() != badgeCount) {
                if ( badgeCount == 0 ) {
                    badges.remove(pkgUser);
                    updateSet.add(pkgUser);
                } else {
                    // The same fixed notification key and shortcut id are used for every package,
                    // and the count travels in the key data.
                    NotificationKeyData keyData = new NotificationKeyData(NOTIFICATION_KEY, SHORTCUT_ID, badgeCount);
                    badgeInfo.addOrUpdateNotificationKey(keyData);
                    updateSet.add(pkgUser);
                }
            }
        }
        Log.d(TAG, "update set:" + updateSet.size());
        if (!updateSet.isEmpty()) {
            // The update set is built fresh on each call, so the lambda gets only this batch's
            // changed keys.
            launcher.runOnUiThread(() -> launcher.updateIconBadges(updateSet));
        }
    }

    public BadgeInfo getBadgeInfo(PackageUserKey key) {
        BadgeInfo badgeInfo = badges.get(key);
        String count = badgeInfo == null ? "null" : "count:" + badgeInfo.getNotificationRealCount();
        Log.d(TAG, "getBadge " + key.mPackageName + " badge:" + count);
        return badgeInfo;
    }
}
