/*
 * Forwards each call made on a dynamic proxy to a wrapped target object through reflection.
 */
package com.seltatra.gaia.client.packagemanager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class Delegate implements InvocationHandler {

    final Object target;

    Delegate(Object obj) {
        target = obj;
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (Throwable t) {
            // Reflection wraps the target's exceptions, so rethrowing the cause shows callers the
            // original exception.
            throw t.getCause() != null ? t.getCause() : t;
        }
    }
}
