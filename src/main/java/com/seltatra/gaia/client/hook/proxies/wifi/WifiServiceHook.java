/*
 * Wraps the system "wifi" service for the hook framework: queryInterface converts the raw binder
 * through the IWifiManagerCAG stub's asInterface call, and createServiceHolder wraps the resulting
 * interface in a WifiServiceHolder. Both return null when given null, so a missing service
 * produces no holder.
 */
package com.seltatra.gaia.client.hook.proxies.wifi;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.net.wifi.IWifiManagerCAG;

public class WifiServiceHook extends ServiceHook {

    private static final String SERVICE_NAME = "wifi";

    @Override
    protected @Nullable IInterface queryInterface(@Nullable IBinder service) {
        if (service == null) { return null; }
        return IWifiManagerCAG.G.Stub.asInterface().call(service);
    }

    @Override
    protected @Nullable HookHandler<IInterface> createServiceHolder(@Nullable IInterface service) {
        if (service == null) { return null; }
        return new WifiServiceHolder(service);
    }

    @Override
    protected String getServiceName() {
        return SERVICE_NAME;
    }
}
