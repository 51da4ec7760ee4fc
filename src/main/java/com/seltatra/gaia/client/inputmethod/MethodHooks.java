/*
 * Intercepts input-method calls that share one body: an EditorInfo argument gets its packageName
 * set to the host package name, then the real method runs.
 */
package com.seltatra.gaia.client.inputmethod;

import android.view.inputmethod.EditorInfo;

import util.ArgFinder;

import com.seltatra.gaia.client.hook.base.MethodHook;

import java.lang.reflect.Method;

class MethodHooks {
    /**
     * Differs from its parent only in the method name it matches; the argument rewriting is
     * inherited, as in WindowGainedFocusHook.
     */
    static class StartInputHook extends StartInputOrWindowGainedFocusHook {

        @Override
        public String getMethodName() {
            return "startInput";
        }
    }

    static class WindowGainedFocusHook extends StartInputOrWindowGainedFocusHook {

        @Override
        public String getMethodName() {
            return "windowGainedFocus";
        }
    }

    static class StartInputOrWindowGainedFocusHook extends MethodHook {

        @Override
        public String getMethodName() {
            return "startInputOrWindowGainedFocus";
        }

        @Override
        public Object call(Object _this, Method method, Object... args) throws Throwable {
            int index = ArgFinder.indexOfType(args, EditorInfo.class);
            // An index of -1 means no EditorInfo was passed, so the arguments go through
            // unchanged.
            if (index != -1) {
                EditorInfo info = (EditorInfo) args[index];
                info.packageName = MethodHook.getHostPackageName();
            }

            // The same args array is passed on, so the altered EditorInfo reaches the real method.
            return method.invoke(_this, args);
        }
    }
}
