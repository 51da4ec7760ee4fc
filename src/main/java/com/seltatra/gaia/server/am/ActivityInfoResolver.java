package com.seltatra.gaia.server.am;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.IGuestActivityManager;
import com.seltatra.gaia.server.pm.PackageManagerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The activity manager of the guests.
 */
public class ActivityInfoResolver extends IGuestActivityManager.Stub {

    private static final String TAG = GaiaConfig.makeTag(ActivityInfoResolver.class);

    private static final ActivityInfoResolver INSTANCE = new ActivityInfoResolver();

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
     * Finds the guest receivers a broadcast goes to; handing it into their processes is the process start's part.
     *
     * @param vuserId the user, or {@link GaiaUserHandle#VUSER_ALL}
     * @return the receivers it goes to
     */
    public List<ResolveInfo> broadcastIntent(Intent intent, String resolvedType, int resultCode, String resultData,
                                             Bundle resultExtras, boolean ordered, boolean sticky, int vuserId) {
        List<ResolveInfo> receivers = new ArrayList<>();
        for (int user : usersOf(vuserId)) {
            List<ResolveInfo> found = PackageManagerService.get()
                    .queryIntentReceivers(intent, resolvedType, 0, user).getList();
            receivers.addAll(found);
        }
        Logger.debug(TAG, "broadcast %s to %d guest receivers", intent, receivers.size());
        return receivers;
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
