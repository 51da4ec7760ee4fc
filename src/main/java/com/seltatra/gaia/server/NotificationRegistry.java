package com.seltatra.gaia.server;

import android.app.Notification;

/**
 * The notifications gaia posts itself.
 */
public class NotificationRegistry {

    public static class Helper {

        /**
         * What every notification of gaia's own has: it stays, it alerts once, and it shows no time.
         */
        public static void applyDefaults(Notification.Builder builder) {
            builder.setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setShowWhen(false)
                    .setCategory(Notification.CATEGORY_SERVICE);
        }
    }
}
