package com.seltatra.gaia.client.telephony.hook;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.packagemanager.DeviceInfoManager;

import java.lang.reflect.Method;

public class HuaweiPhoneProxy extends HookSetBase<IInterface> {

    public HuaweiPhoneProxy(IInterface origin) {
        super(origin);
    }

    @Override
    protected void onBindHooks() {
        addHook(new MethodHook() {
            @Override
            public Object call(Object who, Method method, Object... args)
                    throws Throwable {
                return DeviceInfoManager.getInstance().getSimSerial();
            }

            @Override
            public String getMethodName() {
                return "getUniqueDeviceId";
            }
        });
    }
}
