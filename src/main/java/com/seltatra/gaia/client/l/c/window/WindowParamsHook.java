package com.seltatra.gaia.client.l.c.window;

import android.os.IInterface;

import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.l.c.window.params.WindowSessionHooks;

import java.lang.reflect.Method;

/**
 * The window manager's hooks of window params: the sessions it opens add and lay out windows as the host's.
 */
final class WindowParamsHook {

    static final class OpenSession extends MethodHook {

        @Override
        public String getMethodName() {
            return "openSession";
        }

        @Override
        public Object call(Object thiz, Method method, Object... args) throws Throwable {
            Object session = super.call(thiz, method, args);
            return session instanceof IInterface ? new WindowSessionHooks((IInterface) session).getProxyInterface()
                    : session;
        }
    }
}
