package com.seltatra.gaia.client.stub;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Process;
import android.widget.RemoteViews;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.client.packagemanager.NotificationManagerProxy;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.NotificationRegistry;
import com.seltatra.gaia.server.pm.PackageChangeReceiver;
import util.BuildCompat;

public class HostSupervisorDaemonService extends Service {
    public static final int FOREGROUND_ID_NORMAL = 1001;

    public static final int FOREGROUND_ID_ASK = 1002;

    public static final String CHANNEL_ID = "gaia_daemon_service_channel_id.no.sound";

    public static final String CHANNEL_NAME = "gaia_daemon_service_channel_name.no.sound";

    private static final String daemonLogTag = GaiaConfig.makeTag(HostSupervisorDaemonService.class);

    private static volatile NotificationChannel channel = null;

    private PackageChangeReceiver packageChangeReceiver;

    public static Notification buildAskNotification() {
        Logger.info(daemonLogTag, "askToObserveNotification() build notification");
        ensureChannel();
        Context ctx = ClientCore.getInstance().getContext();
        Notification.Builder builder = new Notification.Builder(ctx, CHANNEL_ID);
        NotificationRegistry.Helper.applyDefaults(builder);

        builder.setSmallIcon(ResourceIds.DrawableIds.NOTIFICATION_ICON);
        builder.setContentTitle(ClientCore.getInstance().getString(ResourceIds.StringIds.OBSERVE_NOTIFICATION_TITLE));
        builder.setContentText(ClientCore.getInstance().getString(ResourceIds.StringIds.OBSERVE_NOTIFICATION_TEXT));
        Intent intent = PermissionActivity.createObserveNotificationIntent();
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);

        if (BuildCompat.isAtLeastQ()) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        builder.setSound(null);
        builder.setVibrate(new long[]{0});
        return builder.build();
    }

    public static synchronized void ensureChannel() {
        if (!BuildCompat.isAtLeastO()) {
            return;
        }
        if (channel != null) {
            return;
        }
        channel = new NotificationChannel(
                HostSupervisorDaemonService.CHANNEL_ID,
                HostSupervisorDaemonService.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
        );
        NotificationManager nm = (NotificationManager) ClientCore.getInstance().getHostContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            nm.createNotificationChannel(channel);
        } else {
            channel = null;
            Logger.warn(daemonLogTag, "create FOREGROUND_CHANNEL_ID for notification failed");
        }
    }

    public static Notification buildObserverNotification() {
        Logger.info(daemonLogTag, "fadeNotification() build notification");
        ensureChannel();
        Notification.Builder builder;
        if (BuildCompat.isAtLeastO()) {
            builder = new Notification.Builder(ClientCore.getInstance().getContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(ClientCore.getInstance().getContext());
        }
        builder.setSmallIcon(android.R.color.transparent);
        builder.setContent(new RemoteViews("com.app.hider.master.vault.dialer", ResourceIds.LayoutIds.NOTIFICATION_LAYOUT));
        if (BuildCompat.isAtLeastQ()) {
            builder.setPriority(Notification.PRIORITY_MIN);
        }
        builder.setSound(null).setVibrate(new long[]{0});
        if (BuildCompat.isAtLeastQ()) {
            return builder.build();
        }
        return builder.getNotification();
    }

    /**
     * Puts the given service into the foreground with the matching notification.
     */
    public static void startForegroundNotification(Service service) {
        ensureChannel();

        if (BuildCompat.isAtLeastO()) {
            if (ClientCore.getInstance().shouldAskNotificationAccess()
                    && !NotificationManagerProxy.getInstance().areNotificationsEnabled()) {
                Logger.debug(daemonLogTag, "show notification to ask for observing notifications");
                service.startForeground(FOREGROUND_ID_ASK, buildAskNotification());
            } else if (NotificationManagerProxy.getInstance().areNotificationsEnabled()) {
                Logger.debug(daemonLogTag, "notification observer is enabled");
                service.startForeground(FOREGROUND_ID_NORMAL, buildObserverNotification());
            } else {
                Logger.notice(daemonLogTag, "notification observer is disabled");
                service.startForeground(FOREGROUND_ID_NORMAL, buildObserverNotification());
                InnerService.startInnerService(service);
            }
        } else {
            service.startForeground(FOREGROUND_ID_NORMAL, buildObserverNotification());
            InnerService.startInnerService(service);
        }
    }

    public static void stopForegroundNotification(Service service) {
        service.stopForeground(true);
    }

    public static void startDaemonService(Context ctx) {
        GuestActivityManager.getInstance().startService(ctx, new Intent(ctx, HostSupervisorDaemonService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.verbose(daemonLogTag, "onCreate() in thread(%d)", Process.myTid());
        try {
            startForegroundNotification(this);
        } catch (Throwable e) {
            // Ignore
        }
    }

    @Override
    public void onDestroy() {
        Logger.verbose(daemonLogTag, "onDestroy() in thread(%d)", Process.myTid());
        if (packageChangeReceiver != null) {
            unregisterReceiver(packageChangeReceiver);
            packageChangeReceiver = null;
        }
        stopForegroundNotification(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.verbose(daemonLogTag, "onStartCommand() with startId(%d) in thread(%d)", startId, Process.myTid());
        // listen for package changes on the device
        if (packageChangeReceiver != null) {
            return START_STICKY;
        }
        PackageChangeReceiver receiver = new PackageChangeReceiver();
        packageChangeReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class InnerService extends Service {
        private static void startInnerService(Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.app.hider.master.vault.dialer", "com.seltatra.gaia.client.stub.HostSupervisorDaemonService$InnerService"));
            GuestActivityManager.getInstance().startService(context, intent);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            startForeground(FOREGROUND_ID_NORMAL, HostSupervisorDaemonService.buildObserverNotification());
            stopSelf();
        }

        @Override
        public void onDestroy() {
            stopForeground(true);
            super.onDestroy();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
