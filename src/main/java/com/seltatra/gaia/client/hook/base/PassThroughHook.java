package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * Passes the call on as the host's: the guest's package among its arguments becomes the host's, which the system
 * knows this process by.
 */
public class PassThroughHook extends NamedMethodHook {

    public PassThroughHook(String methodName) {
        super(methodName);
    }

    @Override
    public Object call(Object thiz, Method method, Object... args) throws Throwable {
        for (int i = 0; i < args.length; i++) {
            if (isGuestPackage(args[i])) {
                args[i] = getHostPackageName();
            }
        }
        return super.call(thiz, method, args);
    }
}
