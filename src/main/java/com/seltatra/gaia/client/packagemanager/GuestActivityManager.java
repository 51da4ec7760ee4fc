package com.seltatra.gaia.client.packagemanager;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.compat.FinishActivityCompat;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.remote.StubIntentInfo;
import com.seltatra.gaia.server.IGuestActivityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client of gaia's activity manager, and the guest activities of this process.
 */
public class GuestActivityManager {

    private static final String TAG = GaiaConfig.makeTag(GuestActivityManager.class);

    private static final GuestActivityManager INSTANCE = new GuestActivityManager();

    private final ServiceFetcher<IGuestActivityManager> service =
            new ServiceFetcher<>("activity", IGuestActivityManager.class, IGuestActivityManager.Stub::asInterface);

    /** the guest activities of this process, by their tokens */
    private final Map<IBinder, ActivityRecord> activities = new ConcurrentHashMap<>();
    /** guest activities made in place of their stubs, not attached yet */
    private final List<ActivityRecord> pending = new ArrayList<>();

    public static GuestActivityManager get() {
        return INSTANCE;
    }

    public static GuestActivityManager getInstance() {
        return INSTANCE;
    }

    public void registerBadgeChangeListener(BadgerChangeListener listener) {
        try {
            service.get().registerBadgeChangeListener(listener);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    /**
     * Opens a guest activity as the launcher opens an app.
     *
     * @return 0, or the platform's start error code
     */
    public int launch(Intent intent, int vuserId) {
        try {
            return service.get().launchGuest(intent, vuserId);
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    /**
     * A stub activity is about to be made: the guest activity its intent carries is made instead.
     *
     * @return the guest activity's record, or null when the intent carries no guest activity gaia knows
     */
    public ActivityRecord prepareActivity(Intent stubIntent) {
        if (!StubIntentInfo.isStubIntent(stubIntent)) {
            return null;
        }
        StubIntentInfo stub = new StubIntentInfo(stubIntent);
        if (stub.intent == null || stub.component == null) {
            return null;
        }
        ActivityInfo info = PackageManagerClient.getInstance().getActivityInfo(stub.component, 0, stub.userId);
        if (info == null) {
            Logger.warn(TAG, "guest activity gone: %s", stub.component);
            return null;
        }
        ActivityRecord record = new ActivityRecord(stub.uuid, stub.intent, info, stub.userId);
        synchronized (pending) {
            pending.add(record);
        }
        return record;
    }

    /**
     * @return the guest activity with the token, or null when the token's activity isn't a guest's
     */
    public ActivityRecord findActivityRecord(IBinder token) {
        if (token == null) {
            return null;
        }
        ActivityRecord record = activities.get(token);
        if (record != null) {
            return record;
        }
        synchronized (pending) {
            for (Iterator<ActivityRecord> it = pending.iterator(); it.hasNext(); ) {
                ActivityRecord candidate = it.next();
                if (candidate.activity != null && ActivityCompat2.Util.getToken(candidate.activity) == token) {
                    it.remove();
                    activities.put(token, candidate);
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * The guest activity is being created: the server puts it in the task of its stub.
     */
    public void onActivityCreate(IBinder token) {
        ActivityRecord record = findActivityRecord(token);
        if (record == null) {
            return;
        }
        try {
            service.get().onActivityCreate(record.uuid, token, record.activity.getTaskId(), record.intent);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public void onActivityResume(IBinder token) {
        if (findActivityRecord(token) == null) {
            return;
        }
        try {
            service.get().onActivityResume(token);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public void onActivityDestroy(IBinder token) {
        if (findActivityRecord(token) == null) {
            return;
        }
        try {
            service.get().onActivityDestroy(token);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public void onActivityDestroyed(IBinder token) {
        if (token == null || activities.remove(token) == null) {
            return;
        }
        try {
            service.get().onActivityDestroyed(token);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    /**
     * Starts a stub activity from this process: from the activity that waits for its result when that one is a
     * guest activity here, otherwise in a new task.
     *
     * @param callerPackage the package the start is made for
     * @return 0, or the platform's start error code
     */
    public int startActivity(String callerPackage, Intent intent, IBinder resultTo, String resultWho, int requestCode,
                             Bundle options) {
        ActivityRecord caller = findActivityRecord(resultTo);
        Logger.debug(TAG, "startActivity for %s: %s, from %s", callerPackage, intent, caller);
        try {
            if (caller != null && caller.activity != null) {
                if (resultWho != null) {
                    caller.activity.startActivityForResult(resultWho, intent, requestCode, options);
                } else {
                    caller.activity.startActivityForResult(intent, requestCode, options);
                }
            } else {
                ClientCore.get().getContext().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        options);
            }
            return 0;
        } catch (ActivityNotFoundException e) {
            Logger.warn(TAG, "no stub for %s", intent);
            return FinishActivityCompat.intentNotResolved;
        }
    }

    /**
     * Starts stub activities from this process, as {@link #startActivity} does; the intents left out are null.
     *
     * @return 0, or the platform's start error code
     */
    public int startActivities(String callerPackage, Intent[] intents, String[] resolvedTypes, IBinder resultTo,
                               Bundle options) {
        List<Intent> started = new ArrayList<>();
        for (Intent intent : intents) {
            if (intent != null) {
                started.add(intent);
            }
        }
        if (started.isEmpty()) {
            return FinishActivityCompat.intentNotResolved;
        }
        Intent[] array = started.toArray(new Intent[0]);
        ActivityRecord caller = findActivityRecord(resultTo);
        Logger.debug(TAG, "startActivities for %s: %d, from %s", callerPackage, array.length, caller);
        try {
            if (caller != null && caller.activity != null) {
                caller.activity.startActivities(array, options);
            } else {
                array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ClientCore.get().getContext().startActivities(array, options);
            }
            return 0;
        } catch (ActivityNotFoundException e) {
            Logger.warn(TAG, "no stub for one of %d intents", array.length);
            return FinishActivityCompat.intentNotResolved;
        }
    }

    /**
     * Hands a new intent to the guest activity with the token, on the main thread.
     */
    public void performNewIntent(String callerPackage, IBinder token, Intent intent) {
        ActivityRecord record = findActivityRecord(token);
        if (record == null || record.activity == null) {
            Logger.warn(TAG, "new intent from %s for no activity: %s", callerPackage, intent);
            return;
        }
        Activity activity = record.activity;
        new Handler(Looper.getMainLooper()).post(() ->
                ActivityThread.currentActivityThread().getInstrumentation().callActivityOnNewIntent(activity, intent));
    }

    public void finishActivity(IBinder token) {
        ActivityRecord record = findActivityRecord(token);
        if (record != null && record.activity != null) {
            record.activity.runOnUiThread(record.activity::finish);
        }
    }
}
