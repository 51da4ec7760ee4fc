package com.seltatra.gaia.server.am;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.remote.BadgerInfo;
import com.seltatra.gaia.remote.PendingResultData;
import com.seltatra.gaia.remote.StubIntentBinder;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import com.seltatra.gaia.server.IGuestActivityManager;
import com.seltatra.gaia.server.pm.PackageManagerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The activity manager of the guests.
 */
public class ActivityInfoResolver extends IGuestActivityManager.Stub {

    private static final String TAG = GaiaConfig.makeTag(ActivityInfoResolver.class);

    private static final ActivityInfoResolver INSTANCE = new ActivityInfoResolver();

    /** The broadcast apps send their badge count with, which launchers show on their icons. */
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";
    private static final String EXTRA_BADGE_COUNT = "badge_count";
    private static final String EXTRA_BADGE_PACKAGE = "badge_count_package_name";
    private static final String EXTRA_BADGE_CLASS = "badge_count_class_name";

    public static ActivityInfoResolver get() {
        return INSTANCE;
    }

    public static ActivityInfoResolver getInstance() {
        return INSTANCE;
    }

    private final RemoteCallbackList<BadgerChangeListener> badgeListeners = new RemoteCallbackList<>();

    private final ActivityStarter starter = new ActivityStarter(this);

    /** The guests' pending intents and their sends, by the uuid their stub intents carry. */
    private final Map<String, PendingIntentRecord> pendingIntents = new ConcurrentHashMap<>();
    private final Map<String, PendingIntentRecord.SendRecord> sendRecords = new ConcurrentHashMap<>();

    /**
     * The guest activity the intent starts for the user.
     *
     * @return null when no guest activity of the user matches it
     */
    public static ActivityInfo resolveActivityInfo(Intent intent, int userId) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            return PackageManagerService.get().getActivityInfo(component, 0, userId);
        }
        String type = intent.resolveTypeIfNeeded(ClientCore.get().getContext().getContentResolver());
        ResolveInfo resolved = PackageManagerService.get().resolveIntent(intent, type, 0, userId);
        return resolved == null ? null : resolved.activityInfo;
    }

    public PendingIntentRecord getPendingIntentRecord(String uuid) {
        return uuid == null ? null : pendingIntents.get(uuid);
    }

    public PendingIntentRecord.SendRecord getSendRecord(String uuid) {
        return uuid == null ? null : sendRecords.get(uuid);
    }

    /**
     * Opens a guest activity on the user's behalf, as the launcher opens an app.
     *
     * @return 0, or the platform's start error code
     */
    @Override
    public int launchGuest(Intent intent, int vuserId) {
        return starter.launchGuest(intent, vuserId);
    }

    /**
     * Starts a guest activity for the user, for the result of the activity with the token when it has one.
     *
     * @return 0, or the platform's start error code
     */
    @Override
    public int startActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options,
                             int vuserId) {
        return starter.startActivity(vuserId, intent, resultTo, resultWho, requestCode, options);
    }

    /**
     * The stub that hosts the record's activity is being created: the activity joins the stub's task.
     */
    @Override
    public void onActivityCreate(String uuid, IBinder token, int taskId, Intent intent) {
        if (starter.onActivityCreating(uuid, token, taskId, intent) != null) {
            starter.onActivityCreated(token);
        }
    }

    @Override
    public void onActivityResume(IBinder token) {
        starter.onActivityResumed(token);
    }

    @Override
    public void onActivityDestroy(IBinder token) {
        starter.onActivityDestroying(token);
    }

    @Override
    public void onActivityDestroyed(IBinder token) {
        starter.onActivityDestroyed(token);
    }

    /**
     * The listener is told of the guests' badge counts.
     */
    @Override
    public void registerBadgeChangeListener(BadgerChangeListener listener) {
        badgeListeners.register(listener);
    }

    /**
     * Tells the guests of the user that a package was added.
     */
    public void notifyPackageAdded(String packageName, int vuid, boolean replacing) {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", packageName, null));
        intent.putExtra(Intent.EXTRA_UID, vuid);
        intent.putExtra(Intent.EXTRA_REPLACING, replacing);
        broadcastIntent(intent, null, 0, null, null, false, false, GaiaUserHandle.getVuserId(vuid));
    }

    /**
     * Tells the guests of the user that a package was removed.
     */
    public void notifyPackageRemoved(String packageName, int vuid, boolean dataRemoved, boolean replacing) {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", packageName, null));
        intent.putExtra(Intent.EXTRA_UID, vuid);
        intent.putExtra(Intent.EXTRA_DATA_REMOVED, dataRemoved);
        intent.putExtra(Intent.EXTRA_REPLACING, replacing);
        broadcastIntent(intent, null, 0, null, null, false, false, GaiaUserHandle.getVuserId(vuid));
    }

    /**
     * Hands a broadcast to the guest receivers it goes to, each in its process, in the background; a badge count
     * it carries goes to the badge listeners.
     *
     * @param vuserId the user, or {@link GaiaUserHandle#VUSER_ALL}
     * @return the receivers it goes to
     */
    public List<ResolveInfo> broadcastIntent(Intent intent, String resolvedType, int resultCode, String resultData,
                                             Bundle resultExtras, boolean ordered, boolean sticky, int vuserId) {
        if (ACTION_BADGE_COUNT_UPDATE.equals(intent.getAction())) {
            dispatchBadge(intent, vuserId);
        }
        List<ResolveInfo> receivers = new ArrayList<>();
        for (int user : usersOf(vuserId)) {
            List<ResolveInfo> found = PackageManagerService.get()
                    .queryIntentReceivers(intent, resolvedType, 0, user).getList();
            receivers.addAll(found);
        }
        Logger.debug(TAG, "broadcast %s to %d guest receivers", intent, receivers.size());
        boolean includeStopped = (intent.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES) != 0;
        for (ResolveInfo receiver : receivers) {
            ActivityInfo info = receiver.activityInfo;
            if (includeStopped || PackageManagerService.get().hasLaunched(info.packageName)) {
                // a receiver's process may have to start: not while the sender waits, as it may hold the server's locks
                Intent delivered = new Intent(intent);
                AsyncUtils.getExecutors().background().execute(() ->
                        handleStaticBroadcast(info.applicationInfo.uid, info, delivered, null));
            }
        }
        return receivers;
    }

    /**
     * Hands a guest's broadcast, sent by its pending intent, to the guest receivers of the user.
     */
    public void dispatchBroadcast(Intent intent, int userId) {
        broadcastIntent(intent, null, 0, null, null, false, false, userId);
    }

    /**
     * Hands a broadcast to a guest receiver in its process, started for it when it isn't running.
     *
     * @param result the broadcast's pending result, which the receiver finishes; null when it has none
     * @return whether the receiver's process took it
     */
    public boolean handleStaticBroadcast(int vuid, ActivityInfo info, Intent intent, PendingResultData result) {
        ProcessRecordG process = GProcessSupervisorProvider.startProcess(info);
        if (process == null) {
            Logger.warn(TAG, "no process for receiver %s of vuid %d", info.name, vuid);
            return false;
        }
        try {
            process.getClient().scheduleReceiver(intent, info, result);
            return true;
        } catch (RemoteException e) {
            Logger.warn(TAG, "receiver %s not reached", info.name, e);
            return false;
        }
    }

    /**
     * Tells the badge listeners the count a guest app gave its icon.
     */
    private void dispatchBadge(Intent intent, int vuserId) {
        BadgerInfo badge = new BadgerInfo();
        if (vuserId != GaiaUserHandle.VUSER_ALL) {
            badge.userId = vuserId;
        }
        badge.packageName = intent.getStringExtra(EXTRA_BADGE_PACKAGE);
        badge.className = intent.getStringExtra(EXTRA_BADGE_CLASS);
        badge.badgerCount = intent.getIntExtra(EXTRA_BADGE_COUNT, 0);
        if (badge.packageName == null) {
            return;
        }
        List<BadgerInfo> badges = Collections.singletonList(badge);
        synchronized (badgeListeners) {
            for (int i = badgeListeners.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    badgeListeners.getBroadcastItem(i).onBadgersChanged(badges);
                } catch (RemoteException e) {
                    Logger.warn(TAG, "badge listener gone", e);
                }
            }
            badgeListeners.finishBroadcast();
        }
    }

    /**
     * Starts a guest service in a stub service of its process, started for it when it isn't running.
     *
     * @return the guest service, or null when there is none or its process can't start
     */
    @Override
    public ComponentName startService(Intent service, String resolvedType, int vuserId) {
        return startService(service, resolvedType, vuserId, false);
    }

    /**
     * @param foreground whether the service is to run in the foreground
     */
    public ComponentName startService(Intent service, String resolvedType, int vuserId, boolean foreground) {
        ResolveInfo resolved = PackageManagerService.get().resolveService(service, resolvedType, 0, vuserId);
        ServiceInfo info = resolved == null ? null : resolved.serviceInfo;
        if (info == null) {
            return null;
        }
        ProcessRecordG process = GProcessSupervisorProvider.startProcess(info);
        if (process == null) {
            Logger.warn(TAG, "no process for service %s", info.name);
            return null;
        }
        ComponentName component = ComponentUtils.toComponentName(info);
        Intent stub = new Intent().setClassName(GaiaConfig.getStubPackageName(process.vpid),
                GaiaConfig.getStubService(process.vpid));
        // the type keeps apart the stub intents of the services of one process, which extras don't
        stub.setType(component.flattenToString());
        new StubIntentBinder(component.flattenToString(), new Intent(service).setComponent(component), component,
                vuserId).writeTo(stub);
        if (foreground) {
            ClientCore.get().getContext().startForegroundService(stub);
        } else {
            ClientCore.get().getContext().startService(stub);
        }
        return component;
    }

    /**
     * A guest service was made in its stub: it is one of the running ones of the calling process.
     */
    @Override
    public void onServiceCreate(ComponentName component, int vuserId) {
        ServiceInfo info = PackageManagerService.get().getServiceInfo(component, 0, vuserId);
        if (info == null) {
            return;
        }
        ServiceRecord record = new ServiceRecord(info);
        record.process = RunningData.getInstance().getProcessByPid(Binder.getCallingPid());
        RunningData.getInstance().addServiceRecord(record);
    }

    @Override
    public void onServiceDestroy(ComponentName component, int vuserId) {
        RunningData.getInstance().removeServiceByName(component, vuserId);
    }

    /**
     * An ordered broadcast: to the guest receivers, then the result to the result receiver.
     */
    public void sendOrderedBroadcast(Intent intent, int vuserId, String receiverPermission,
                                     BroadcastReceiver resultReceiver, Handler scheduler, int initialCode,
                                     String initialData, Bundle initialExtras) {
        broadcastIntent(intent, null, initialCode, initialData, initialExtras, true, false, vuserId);
        if (resultReceiver == null) {
            return;
        }
        Runnable finish = () -> resultReceiver.onReceive(ClientCore.getInstance().getContext(), intent);
        if (scheduler != null) {
            scheduler.post(finish);
        } else {
            finish.run();
        }
    }

    private static int[] usersOf(int vuserId) {
        if (vuserId != GaiaUserHandle.VUSER_ALL) {
            return new int[]{vuserId};
        }
        return PackageManagerService.get().getAllUserIds();
    }
}
