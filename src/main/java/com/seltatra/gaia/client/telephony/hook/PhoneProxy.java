package com.seltatra.gaia.client.telephony.hook;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;
import com.seltatra.gaia.client.hook.base.PassThroughHook;
import com.seltatra.gaia.client.packagemanager.DeviceInfoManager;

import java.lang.reflect.Method;

/**
 * The phone service's hooks: guests get the device ids gaia made for them, and its calls that name the calling
 * package are made as the host's.
 */
public class PhoneProxy extends HookSetBase<IInterface> {

    public PhoneProxy(IInterface origin) {
        super(origin);
    }

    @Override
    protected void onBindHooks() {
        addHook(new DeviceIdHook("getDeviceId", false));
        addHook(new DeviceIdHook("getDeviceIdWithFeature", false));
        addHook(new DeviceIdHook("getImeiForSlot", true));
        addHook(new DeviceIdHook("getMeidForSlot", true));
        addHook(new PassThroughHook("getNetworkTypeForSubscriber"));
        addHook(new PassThroughHook("getDataNetworkTypeForSubscriber"));
        addHook(new PassThroughHook("getLine1NumberForDisplay"));
    }

    private static class DeviceIdHook extends NamedMethodHook {

        private final boolean imei;

        DeviceIdHook(String methodName, boolean imei) {
            super(methodName);
            this.imei = imei;
        }

        @Override
        public Object call(Object who, Method method, Object... args) {
            return imei ? DeviceInfoManager.getInstance().getImei() : DeviceInfoManager.getInstance().getDeviceId();
        }
    }
}
