package com.seltatra.gaia.client.telephony.hook;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.naked.metadata.com.android.internal.telephony.IHwTelephonyCAG;

public class HuaweiPhoneHook extends ServiceHook {
    private static final String serviceName = "phone_huawei";

    @Override
    protected
    @Nullable
    IInterface queryInterface(
            @Nullable
                    IBinder iBinder) {
        if (iBinder == null) return null;
        return IHwTelephonyCAG.G.Stub.asInterface().call(iBinder);
    }

    @Override
    protected
    @Nullable
    HookHandler<IInterface> createServiceHolder(
            @Nullable
                    IInterface iInterface) {
        if (iInterface == null) return null;
        return new HuaweiPhoneProxy(iInterface);
    }

    @Override
    protected String getServiceName() {
        return serviceName;
    }
}
