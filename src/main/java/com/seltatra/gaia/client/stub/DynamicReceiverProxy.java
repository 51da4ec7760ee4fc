/*
 * Stands between a client's receiver dispatcher and a proxy BroadcastReceiver registered through
 * ClientCore. Each broadcast the proxy receives is forwarded to the dispatcher, and performReceive
 * calls on this binder are forwarded to the registered proxy. Instances are created and found
 * through static synchronized methods over three maps. Persistent instances are kept under both
 * the registered proxy's binder and the dispatcher's binder. Non-persistent ones are entered under
 * the dispatcher's binder only once they receive a broadcast. All proxy receivers share one lazily
 * started handler thread.
 */
package com.seltatra.gaia.client.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.app.LoadedApkCompat2;
import com.seltatra.gaia.naked.compat.android.content.IIntentReceiverCompat2;
import com.seltatra.gaia.remote.PendingResultData;

import java.util.HashMap;
import java.util.Map;

public class DynamicReceiverProxy extends IntentReceiverProxy.IntentReceiverProxyStub {

    private static HandlerThread handlerThread;
    private static Handler handler;
    private static final String TAG = GaiaConfig.makeTag(DynamicReceiverProxy.class);
    /**
     * Persistent instances, keyed by the binder of the proxy returned from
     * ClientCore.registerReceiver.
     */
    private static final Map<IBinder, DynamicReceiverProxy> registeredReceivers = new HashMap<>();
    /**
     * Persistent instances, keyed by the binder of the client's dispatcher (target).
     */
    private static final Map<IBinder, DynamicReceiverProxy> cachedReceivers = new HashMap<>();
    /**
     * Non-persistent instances, keyed by the dispatcher's binder; filled from onReceive each time
     * a broadcast arrives.
     */
    private static final Map<IBinder, DynamicReceiverProxy> pendingReceivers = new HashMap<>();

    private BroadcastReceiver receiver;
    private BroadcastReceiver proxyReceiver;
    private IInterface target;
    private IInterface proxy;

    public DynamicReceiverProxy(final IInterface target, final boolean persistent) {
        // The handler must exist before registerReceiver below, which is given it.
        ensureHandlerThread();
        LoadedApkCompat2.Util.getContextFromDispatcher(target);
        receiver = LoadedApkCompat2.Util.getReceiverFromDispatcher(target);
        this.target = target;

        proxyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.debug(TAG, "dynamic receiver onReceive(): %s", intent);

                intent.setExtrasClassLoader(ClientCore.getInstance().getClassLoader());
                // goAsync keeps the broadcast open after onReceive returns. Its PendingResult is
                // wrapped in PendingResultData so that its code, data, extras, hints and sending
                // user are forwarded to the dispatcher.
                BroadcastReceiver.PendingResult pendingResult = goAsync();

                if (!persistent) {
                    synchronized (DynamicReceiverProxy.class) {
                        pendingReceivers.put(target.asBinder(), DynamicReceiverProxy.this);
                    }
                }

                PendingResultData pendingResultData = new PendingResultData(pendingResult);
                IIntentReceiverCompat2.Util.performReceive(DynamicReceiverProxy.this.target, intent,
                        pendingResultData.mResultCode, pendingResultData.mResultData, pendingResultData.mResultExtras,
                        pendingResultData.mOrderedHint, pendingResultData.mInitialStickyHint, pendingResultData.mSendingUser);
            }
        };
        // The shared handler and the persistent flag are passed through to ClientCore.
        proxy = ClientCore.getInstance().registerReceiver(proxyReceiver, handler, persistent);

        if (persistent) {
            registeredReceivers.put(proxy.asBinder(), this);
        }
    }

    private void destroy() {
        // Only persistent instances are in registeredReceivers, so unregistering happens only
        // while the entry is still present, and a second destroy does nothing.
        if (registeredReceivers.remove(proxy.asBinder()) != null) {
            ClientCore.getInstance().unregisterReceiver(proxyReceiver);
        }
    }

    /**
     * <p>
     * 查找对应的 <b>{@link DynamicReceiverProxy}</b> 对象
     *
     * @param binder        The binder to look up
     * @param byPersistence Only search the instances matching {@code persistent}
     * @param persistent    Search persistent (true) or pending non-persistent (false) instances
     */
    public static synchronized DynamicReceiverProxy findProxy(IBinder binder, boolean byPersistence,
                                                              boolean persistent) {
        DynamicReceiverProxy proxy = null;

        // Trace: byPersistence=true with persistent=false searches only pendingReceivers.
        // byPersistence=true with persistent=true skips pending and checks registeredReceivers,
        // then cachedReceivers. byPersistence=false checks all three maps in that order.
        if (!byPersistence || !persistent) {
            proxy = pendingReceivers.get(binder);
        }

        if (proxy != null) {
            return proxy;
        }

        if (!byPersistence || persistent) {
            proxy = registeredReceivers.get(binder);
            if (proxy != null) {
                return proxy;
            }

            // cachedReceivers is keyed by the dispatcher's binder while registeredReceivers is
            // keyed by the proxy's binder, so a binder of either kind finds a persistent instance.
            proxy = cachedReceivers.get(binder);
        }

        return proxy;
    }

    public static synchronized DynamicReceiverProxy removeByBinder(IBinder binder) {
        // A persistent instance is found here and destroyed. Otherwise a pending entry is removed
        // without unregistering anything, and null comes back when neither map holds the binder.
        DynamicReceiverProxy proxy = cachedReceivers.remove(binder);

        if (proxy != null) {
            proxy.destroy();
        } else {
            proxy = pendingReceivers.remove(binder);
        }

        return proxy;
    }

    /**
     * Not synchronized itself; the locking happens in removeByBinder.
     */
    public static DynamicReceiverProxy removeByInterface(IInterface inf) {
        return removeByBinder(inf.asBinder());
    }

    private static void ensureHandlerThread() {
        // The unlocked check skips locking once the handler exists, and the second check under the
        // class lock keeps two callers from each starting a thread.
        if (handler != null) {
            return;
        }

        synchronized (DynamicReceiverProxy.class) {
            if (handler != null) {
                return;
            }

            handlerThread = new HandlerThread("DynamicBroadcastReceiverProxy", Process.THREAD_PRIORITY_MORE_FAVORABLE);
            handlerThread.start();

            handler = new Handler(handlerThread.getLooper());
        }
    }

    public static synchronized DynamicReceiverProxy getOrCreate(IInterface receiver, boolean persistent) {
        IBinder binder = receiver.asBinder();
        // Only the maps matching persistent are searched. A non-persistent instance is found only
        // after it has received a broadcast, so earlier calls create a new instance each time.
        DynamicReceiverProxy proxy = findProxy(binder, true, persistent);
        if (proxy != null) {
            return proxy;
        }

        proxy = new DynamicReceiverProxy(receiver, persistent);
        Logger.debug(TAG, "delegate(%s) retrieve for receiver(%s)", proxy.proxy, proxy.receiver);
        if (persistent) {
            cachedReceivers.put(binder, proxy);
        }

        return proxy;
    }

    @Override
    public void performReceive(Intent intent, int resultCode, String data, Bundle extras, boolean ordered,
                               boolean sticky, int sendingUser) {
        // Calls arriving on this binder go to the registered proxy, not to the dispatcher.
        IIntentReceiverCompat2.Util.performReceive(proxy, intent, resultCode, data, extras, ordered,
                sticky, sendingUser);
    }

    public BroadcastReceiver getReceiver() {
        return proxyReceiver;
    }

    public IInterface getProxy() {
        return proxy;
    }
}
