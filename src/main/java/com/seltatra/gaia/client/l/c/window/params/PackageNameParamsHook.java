/*
 * Intercepts a named method, sets the host package name on the WindowManager.LayoutParams argument
 * when one exists, then forwards the call with the same arguments.
 */
package com.seltatra.gaia.client.l.c.window.params;

import android.view.WindowManager;

import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;

import util.ArgFinder;

import java.lang.reflect.Method;

// package name adjustments
class PackageNameParamsHook extends NamedMethodHook {

    public PackageNameParamsHook(String methodName) {
        super(methodName);
    }

    @Override
    public Object call(Object thiz, Method method, Object... args) throws Throwable {
        int paramsIndex = ArgFinder.indexOfType(args, WindowManager.LayoutParams.class);
        // A result of -1 means no argument of that type exists, so the call goes through
        // unchanged.
        if (paramsIndex != -1) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) args[paramsIndex];
            // A null slot is passed through as null.
            if (params != null) {
                params.packageName = MethodHook.getHostPackageName();
            }
        }
        // The params object was edited in place, so the target receives the rewritten packageName.
        return method.invoke(thiz, args);
    }
}
