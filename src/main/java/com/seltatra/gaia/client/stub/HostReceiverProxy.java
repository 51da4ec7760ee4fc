/*
 * Lets a plain BroadcastReceiver be driven through a receiver registered by the host. The
 * constructor wraps the given receiver in proxyReceiver and registers that wrapper through
 * ClientCore, keeping the returned interface in proxy. performReceive forwards delivery data to
 * that interface, and the wrapper's onReceive hands each intent to the wrapped receiver with the
 * host context.
 */
package com.seltatra.gaia.client.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.content.BroadcastReceiverCompat2;
import com.seltatra.gaia.naked.compat.android.content.IIntentReceiverCompat2;

public class HostReceiverProxy extends IntentReceiverProxy.IntentReceiverProxyStub {

    private static final String TAG = GaiaConfig.makeTag(HostReceiverProxy.class);

    private final BroadcastReceiver receiver;
    private final BroadcastReceiver proxyReceiver;
    private final IInterface proxy;

    public HostReceiverProxy(final Context hostContext, BroadcastReceiver receiver, @Nullable Handler scheduler) {

        this.receiver = receiver;
        this.proxyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.debug(TAG, "host receiver proxy onReceive(): %s", intent);

                // The async result is taken first so the wrapped receiver can see it and may call
                // goAsync itself.
                BroadcastReceiver.PendingResult pendingResult = goAsync();

                BroadcastReceiverCompat2.Util.setPendingResult(HostReceiverProxy.this.receiver, pendingResult);
                HostReceiverProxy.this.receiver.onReceive(hostContext, intent);
                // If the wrapped receiver called goAsync, its getPendingResult is now null and it
                // must finish later; otherwise the broadcast is finished here once onReceive
                // returns.
                if (HostReceiverProxy.this.receiver.getPendingResult() != null) {
                    pendingResult.finish();
                }
            }
        };
        // Registration runs once, in the constructor, so proxy is set before performReceive or
        // getProxy can use it.
        this.proxy = ClientCore.getInstance().registerReceiver(proxyReceiver, scheduler, false);
    }

    @Override
    public void performReceive(Intent intent, int resultCode, String data, Bundle extras,
                               boolean ordered, boolean sticky, int sendingUser) {
        IIntentReceiverCompat2.Util.performReceive(proxy, intent, resultCode, data, extras, ordered,
                sticky, sendingUser);
    }

    public IInterface getProxy() {
        return proxy;
    }
}
