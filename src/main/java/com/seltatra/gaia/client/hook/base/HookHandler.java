package com.seltatra.gaia.client.hook.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An interface object and the proxy that stands in for it: the proxy's calls go to the hook of the method's name,
 * or else straight to the object.
 */
public class HookHandler<T> implements InvocationHandler {

    private final T base;
    private final T proxy;
    private final Map<String, MethodHook> hooks = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public HookHandler(T base) {
        this.base = base;
        Class<?>[] interfaces = interfacesOf(base.getClass());
        proxy = (T) Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces, this);
    }

    private static Class<?>[] interfacesOf(Class<?> type) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return interfaces.toArray(new Class<?>[0]);
    }

    public T getBaseInterface() {
        return base;
    }

    public T getProxyInterface() {
        return proxy;
    }

    public void addHook(MethodHook hook) {
        hooks.put(hook.getMethodName(), hook);
    }

    /**
     * This proxy takes the hooks of the other one.
     */
    public void setHooks(HookHandler<?> other) {
        hooks.putAll(other.hooks);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHook hook = hooks.get(method.getName());
        Object[] callArgs = args != null ? args : new Object[0];
        try {
            if (hook == null) {
                return method.invoke(base, callArgs);
            }
            if (!hook.beforeCall(base, method, callArgs)) {
                return zeroOf(method.getReturnType());
            }
            return hook.call(base, method, callArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private static Object zeroOf(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
