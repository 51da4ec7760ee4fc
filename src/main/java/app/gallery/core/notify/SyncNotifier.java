package app.gallery.core.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.gallery.core.R;

/**
 * Tells the user in a notification how the gallery's backup ended.
 */
public final class SyncNotifier {
    private static final String CHANNEL_ID = "gallery.sync";
    private static final int NOTIFICATION_ID = 0x5c;

    public static void notifySyncSuccess(Context context) {
        notify(context, R.string.sync_success);
    }

    public static void notifySyncFailure(Context context) {
        notify(context, R.string.sync_failure);
    }

    private static void notify(Context context, int text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.sync_channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(NOTIFICATION_ID, builder
                .setSmallIcon(R.drawable.ic_module_gallery)
                .setContentTitle(context.getString(R.string.sync_channel))
                .setContentText(context.getString(text))
                .setAutoCancel(true)
                .build());
    }

    private SyncNotifier() {
    }
}
