package com.seltatra.gaia.client.usagestats.hook;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.PassThroughHook;

import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class UsageStatsProxy extends HookSetBase<IInterface> {

    public UsageStatsProxy(IInterface origin) {
        super(origin);
    }

    @Override
    protected void onBindHooks() {
        addHook(new PassThroughHook("queryUsageStats"));
        addHook(new PassThroughHook("queryConfigurations"));
        addHook(new PassThroughHook("queryEvents"));

        addHook(new StandbyBucketHook());
    }

    private static class StandbyBucketHook extends MethodHook {
        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            if (args.length > 1 && args[0] != null && args[0] instanceof String) {
                args[0] = getHostPackageName();
            }
            if (args.length > 2 && args[1] != null && args[1] instanceof String) {
                args[1] = getHostPackageName();
            }

            return super.call(who, method, args);
        }

        @Override
        public String getMethodName() {
            return "getAppStandbyBucket";
        }
    }

}
