package com.seltatra.gaia.client.core;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.env.HookInstaller;
import com.seltatra.gaia.client.hook.proxies.job.JobServiceHook;
import com.seltatra.gaia.client.hook.proxies.wifi.WifiServiceHook;
import com.seltatra.gaia.client.hooks.batterystats.BatteryStatsServiceProxy;
import com.seltatra.gaia.client.hooks.bluetooth.BluetoothServiceProxy;
import com.seltatra.gaia.client.hooks.clipboard.ClipboardServiceProxy;
import com.seltatra.gaia.client.hooks.connectivity.ConnectivityServiceProxy;
import com.seltatra.gaia.client.hooks.content.ContentServiceProxy;
import com.seltatra.gaia.client.inputmethod.InputMethodHook;
import com.seltatra.gaia.client.l.c.autofill.AutofillServiceHook;
import com.seltatra.gaia.client.l.c.window.WindowServiceHook;
import com.seltatra.gaia.client.telephony.hook.HuaweiPhoneHook;
import com.seltatra.gaia.client.telephony.hook.PhoneHook;
import com.seltatra.gaia.client.telephony.hook.TelephonyRegistryHook;
import com.seltatra.gaia.client.usagestats.hook.UsageStatsHook;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Puts the system-service hooks in place in this process, each once.
 */
public class HookInjector {

    private static final String TAG = GaiaConfig.makeTag(HookInjector.class);

    /** The hooks of a guest process. */
    private static final List<Class<? extends HookInstaller>> GUEST_HOOKS = Arrays.asList(
            ClipboardServiceProxy.class, ConnectivityServiceProxy.class, WifiServiceHook.class,
            BluetoothServiceProxy.class, BatteryStatsServiceProxy.class, PhoneHook.class, HuaweiPhoneHook.class,
            TelephonyRegistryHook.class, UsageStatsHook.class, ContentServiceProxy.class, InputMethodHook.class,
            WindowServiceHook.class, AutofillServiceHook.class, JobServiceHook.class);

    private static final HookInjector INSTANCE = new HookInjector();

    private final Map<Class<? extends HookInstaller>, HookInstaller> installed = new ConcurrentHashMap<>();

    public static HookInjector get() {
        return INSTANCE;
    }

    public void injectAll() {
        for (Class<? extends HookInstaller> hook : GUEST_HOOKS) {
            inject(hook);
        }
    }

    /**
     * Puts the hook in place unless it is already; a hook that fails is left out, the others go on.
     */
    public synchronized void inject(Class<? extends HookInstaller> hookClass) {
        HookInstaller hook = installed.get(hookClass);
        try {
            if (hook == null) {
                hook = hookClass.getDeclaredConstructor().newInstance();
                installed.put(hookClass, hook);
            }
            if (hook.isEnvBad()) {
                hook.install();
            }
        } catch (Throwable e) {
            Logger.warn(TAG, "hook ", hookClass.getSimpleName(), " not installed", e);
        }
    }
}
