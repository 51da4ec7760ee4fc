package com.seltatra.gaia.client.usagestats.hook;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.android.app.IUsageStatsManagerCAG;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class UsageStatsHook extends ServiceHook {


    private static final String serviceName = "usagestats";

    @Override
    protected
    @Nullable
    IInterface queryInterface(
            @Nullable
                    IBinder iBinder) {
        if (iBinder == null) return null;
        return IUsageStatsManagerCAG.G.Stub.asInterface().call(iBinder);
    }

    @Override
    protected
    @Nullable
    HookHandler<IInterface> createServiceHolder(
            @Nullable
                    IInterface iInterface) {
        if (iInterface == null) return null;
        return new UsageStatsProxy(iInterface);
    }

    @Override
    protected String getServiceName() {
        return serviceName;
    }
}
