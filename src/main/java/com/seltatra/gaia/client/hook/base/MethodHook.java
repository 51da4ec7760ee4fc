package com.seltatra.gaia.client.hook.base;

import android.os.Process;

import com.seltatra.gaia.client.ClientCore;

import java.lang.reflect.Method;

/**
 * What a hooked interface does in place of one of its methods, found by the method's name.
 */
public abstract class MethodHook {

    public abstract String getMethodName();

    /**
     * Whether the call goes on to {@link #call}; otherwise it answers null (or the primitive's zero).
     */
    public boolean beforeCall(Object thiz, Method method, Object... args) {
        return true;
    }

    /**
     * The call on the hooked object: by default passed on to it unchanged.
     */
    public Object call(Object thiz, Method method, Object... args) throws Throwable {
        return method.invoke(thiz, args);
    }

    /**
     * The package the system knows this process by: the host's.
     */
    public static String getHostPackageName() {
        return ClientCore.get().getHostPackageName();
    }

    /**
     * The uid the system knows this process by: the host's.
     */
    public static int getRealUid() {
        return Process.myUid();
    }

    /**
     * Whether the package is the one of the guest app this process runs.
     */
    protected static boolean isGuestPackage(Object value) {
        return value instanceof String && !value.equals(getHostPackageName())
                && value.equals(ClientCore.get().getCurrentPackage());
    }
}
