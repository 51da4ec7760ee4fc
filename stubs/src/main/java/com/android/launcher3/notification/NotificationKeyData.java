/*
 * Stand-in for the host launcher (a Launcher3 fork that is not in this repository): only what the app calls.
 */
package com.android.launcher3.notification;

/**
 * One notification of a badge.
 */
public class NotificationKeyData {
    public final String notificationKey;
    public final String shortcutId;
    public final int count;

    public NotificationKeyData(String notificationKey, String shortcutId, int count) {
        this.notificationKey = notificationKey;
        this.shortcutId = shortcutId;
        this.count = Math.max(1, count);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NotificationKeyData && ((NotificationKeyData) o).notificationKey.equals(notificationKey);
    }

    @Override
    public int hashCode() {
        return notificationKey.hashCode();
    }
}
