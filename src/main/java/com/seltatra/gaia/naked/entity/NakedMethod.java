package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective invoker for an instance method. The method is found the way {@link NakedStaticMethod} finds one.
 */
public class NakedMethod<T>
{
    private static final String TAG = GaiaConfig.makeTag(NakedMethod.class);
    private final Method method;

    public NakedMethod(Class<?> clazz, String name) throws NoSuchMethodException
    {
        method = new NakedStaticMethod<T>(clazz, name).getMethod();
    }

    public NakedMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException
    {
        method = new NakedStaticMethod<T>(clazz, name, parameterTypes).getMethod();
    }

    public NakedMethod(Class<?> clazz, String name, String[] parameterTypes) throws NoSuchMethodException
    {
        method = new NakedStaticMethod<T>(clazz, name, parameterTypes).getMethod();
    }

    /**
     * @return the result, or null when the call failed
     */
    @SuppressWarnings("unchecked")
    public T call(Object receiver, Object... parameters)
    {
        try
        {
            return (T) method.invoke(receiver, parameters);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Logger.warn(TAG, NakedUtils.getMethodDescStr(method) + " invoke failed: " + cause.getMessage(), cause);
        }
        catch (Exception e)
        {
            Logger.warn(TAG, NakedUtils.getMethodDescStr(method) + " call failed: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * @throws Throwable what the method threw
     */
    @SuppressWarnings("unchecked")
    public T callWithException(Object receiver, Object... parameters) throws Throwable
    {
        try
        {
            return (T) method.invoke(receiver, parameters);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
