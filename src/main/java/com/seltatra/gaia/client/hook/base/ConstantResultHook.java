package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * Answers the call with a fixed result, without calling the service.
 */
public class ConstantResultHook extends NamedMethodHook {

    private final Object result;

    public ConstantResultHook(String methodName, Object result) {
        super(methodName);
        this.result = result;
    }

    @Override
    public Object call(Object thiz, Method method, Object... args) {
        return result;
    }
}
