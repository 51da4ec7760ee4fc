package com.seltatra.gaia.client.hook.proxies.wifi;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.PassThroughHook;

/**
 * The wifi service's hooks: its calls that name the calling package are made as the host's.
 */
public class WifiServiceHolder extends HookSetBase<IInterface> {

    public WifiServiceHolder(IInterface base) {
        super(base);
    }

    @Override
    protected void onBindHooks() {
        addHook(new PassThroughHook("getConnectionInfo"));
        addHook(new PassThroughHook("getScanResults"));
        addHook(new PassThroughHook("startScan"));
        addHook(new PassThroughHook("getConfiguredNetworks"));
    }
}
