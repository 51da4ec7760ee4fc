package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * Redirects a call about a uid to the real uid of this process: the guest's uid means nothing to the system.
 */
public class MethodRedirect extends NamedMethodHook {

    private final int uidIndex;

    public MethodRedirect(String methodName, int uidIndex) {
        super(methodName);
        this.uidIndex = uidIndex;
    }

    @Override
    public Object call(Object thiz, Method method, Object... args) throws Throwable {
        if (uidIndex < args.length && args[uidIndex] instanceof Integer) {
            args[uidIndex] = getRealUid();
        }
        return super.call(thiz, method, args);
    }
}
