package com.seltatra.gaia.client.packagemanager;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.compat.FinishActivityCompat;
import com.seltatra.gaia.helper.utils.ComponentUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.compat.android.content.BroadcastReceiverCompat2;
import com.seltatra.gaia.remote.PendingResultData;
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
    /** the guest services of this process, by their components, and the stub service that hosts them */
    private final Map<ComponentName, Service> services = new ConcurrentHashMap<>();
    private Service serviceStub;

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
     * Starts a guest activity for the user, for the result of the activity with the token when it has one.
     *
     * @return 0, or the platform's start error code
     */
    public int startGuestActivity(Intent intent, IBinder resultTo, String resultWho, int requestCode, Bundle options,
                                  int vuserId) {
        try {
            return service.get().startActivity(intent, resultTo, resultWho, requestCode, options, vuserId);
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

    /**
     * Starts a service of the host, from the background too: there a service may only start in the foreground.
     */
    public void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Logger.debug(TAG, "start in the foreground: %s", intent);
            context.startForegroundService(intent);
        }
    }

    /**
     * The stub service of this process was created: the guest services it hosts are made on its start and bind.
     */
    public void onServiceCreate(Service stub) {
        serviceStub = stub;
    }

    public int onServiceStartCommand(Intent intent, int flags, int startId) {
        Service guest = guestService(intent, true);
        if (guest == null) {
            return Service.START_NOT_STICKY;
        }
        return guest.onStartCommand(new StubIntentInfo(intent).intent, flags, startId);
    }

    public IBinder onServiceBind(Intent intent) {
        Service guest = guestService(intent, true);
        return guest == null ? null : guest.onBind(new StubIntentInfo(intent).intent);
    }

    public void onServiceRebind(Intent intent) {
        Service guest = guestService(intent, false);
        if (guest != null) {
            guest.onRebind(new StubIntentInfo(intent).intent);
        }
    }

    public boolean onServiceUnbind(Intent intent) {
        Service guest = guestService(intent, false);
        return guest != null && guest.onUnbind(new StubIntentInfo(intent).intent);
    }

    /**
     * The stub service goes: the guest services it hosts go with it.
     */
    public void onServiceDestroy(Service stub) {
        for (Map.Entry<ComponentName, Service> entry : services.entrySet()) {
            services.remove(entry.getKey());
            entry.getValue().onDestroy();
            try {
                service.get().onServiceDestroy(entry.getKey(), ClientCore.get().getUserId());
            } catch (RemoteException e) {
                ClientCore.handleRemoteException(e);
            }
        }
        if (serviceStub == stub) {
            serviceStub = null;
        }
    }

    /**
     * The guest service a stub intent carries: the running one, or, when asked to, one made and created now.
     *
     * @return null when the intent carries no guest service gaia knows
     */
    private synchronized Service guestService(Intent stubIntent, boolean create) {
        if (!StubIntentInfo.isStubIntent(stubIntent)) {
            return null;
        }
        StubIntentInfo stub = new StubIntentInfo(stubIntent);
        Service guest = stub.component == null ? null : services.get(stub.component);
        if (guest != null || !create || stub.component == null || serviceStub == null) {
            return guest;
        }
        ServiceInfo info = PackageManagerClient.getInstance().getServiceInfo(stub.component, 0, stub.userId);
        if (info == null) {
            Logger.warn(TAG, "guest service gone: %s", stub.component);
            return null;
        }
        try {
            ClassLoader loader = ClientCore.get().bindGuestApp(info.applicationInfo);
            guest = (Service) loader.loadClass(info.name).getDeclaredConstructor().newInstance();
            guest.attach(guestContext(serviceStub.getBaseContext(), loader), ClientCore.get().getActivityThread(),
                    info.name, new Binder(), serviceStub.getApplication(),
                    ActivityManagerNativeCompat2.Util.getIActivityManager());
            guest.onCreate();
        } catch (ReflectiveOperationException | RuntimeException e) {
            ErrorReporter.get().report(e, info.packageName, ClientCore.get().getProcessName(), "GuestService", null);
            return null;
        }
        services.put(stub.component, guest);
        try {
            service.get().onServiceCreate(stub.component, stub.userId);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
        return guest;
    }

    /**
     * The context of a guest component of this process: the host's, with the guest app's classes and resources.
     */
    private static Context guestContext(Context base, ClassLoader loader) {
        return new ContextWrapper(base) {
            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }

            @Override
            public Resources getResources() {
                return ClientCore.get().getGuestResources();
            }
        };
    }

    /**
     * A broadcast for a guest receiver of this process, from the server: the receiver is made and gets it on the
     * main thread, with the broadcast's pending result when it has one.
     */
    public void handleReceiver(Intent intent, ActivityInfo info, PendingResultData resultData) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BroadcastReceiver.PendingResult result = resultData == null ? null : resultData.build();
            try {
                ClassLoader loader = ClientCore.get().bindGuestApp(info.applicationInfo);
                BroadcastReceiver receiver = (BroadcastReceiver) loader.loadClass(info.name)
                        .getDeclaredConstructor().newInstance();
                if (result != null) {
                    BroadcastReceiverCompat2.Util.setPendingResult(receiver, result);
                }
                intent.setExtrasClassLoader(loader);
                if (intent.getComponent() == null) {
                    intent.setComponent(ComponentUtils.toComponentName(info));
                }
                receiver.onReceive(guestContext(ClientCore.get().getContext(), loader), intent);
                if (result != null && receiver.getPendingResult() != null) {
                    result.finish();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                Logger.error(TAG, "receiver %s failed", info.name, e);
                ErrorReporter.get().report(e, info.packageName, ClientCore.get().getProcessName(), "GuestReceiver", null);
                if (result != null) {
                    result.finish();
                }
            }
        });
    }
}
