package com.seltatra.gaia.naked.utils;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Lifts the platform's restriction on hidden members (Android 9 on) for this process.
 */
public class ReflectionUtils {

    /**
     * Exempts every hidden member through VMRuntime, reached by reflection on reflection so that the
     * call comes from the platform itself.
     */
    public static void unseal(Context context) throws Exception {
        Method forName = Class.class.getDeclaredMethod("forName", String.class);
        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
        Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
        Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                "setHiddenApiExemptions", new Class[]{String[].class});
        Object runtime = getRuntime.invoke(null);
        setHiddenApiExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
    }
}
