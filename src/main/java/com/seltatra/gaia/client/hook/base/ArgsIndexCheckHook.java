package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.Method;

/**
 * The calling package at the given argument becomes the host's.
 */
public class ArgsIndexCheckHook extends NamedMethodHook {

    private final int packageIndex;

    public ArgsIndexCheckHook(String methodName, int packageIndex) {
        super(methodName);
        this.packageIndex = packageIndex;
    }

    @Override
    public boolean beforeCall(Object thiz, Method method, Object... args) {
        if (packageIndex < args.length && args[packageIndex] instanceof String) {
            args[packageIndex] = getHostPackageName();
        }
        return true;
    }
}
