package com.seltatra.gaia.client.hook.base;

/**
 * A hook of the method of the given name.
 */
public class NamedMethodHook extends MethodHook {

    private final String methodName;

    public NamedMethodHook(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }
}
