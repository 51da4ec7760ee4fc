package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.marks.NIMethodNakedParams;
import com.seltatra.gaia.naked.marks.NIMethodParams;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective invoker for a static method.
 */
public class NakedStaticMethod<T>
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticMethod.class);
    private Method method;

    /**
     * Returns null for a null invoker and for any failure, including Errors caught as Throwable. A
     * null result therefore doesn't distinguish failure from a method that returned null.
     */
    public static <T> T callSafe(NakedStaticMethod<T> nsm, Object... parameters)
    {
        if (nsm == null)
            return null;

        try
        {
            // The receiver is null, so only a static method can succeed here. An instance method
            // throws, and that is caught and logged below.
            return (T) nsm.method.invoke(null, parameters);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() != null)
                Logger.warn(TAG, NakedUtils.getMethodDescStr(nsm.method) + " invoke static failed: " + e.getCause().getMessage(), e.getCause());
            else
                Logger.error(TAG, NakedUtils.getMethodDescStr(nsm.method) + " invoke static failed: " + e.getMessage(), e);
        }
        catch (Throwable e)
        {
            Logger.error(TAG, NakedUtils.getMethodDescStr(nsm.method) + " call static failed: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * The target's own exception is rethrown unwrapped. Reflection errors such as
     * IllegalAccessException propagate as they are.
     */
    public static <T> T callWithExceptionSafe(NakedStaticMethod<T> nsm, Object... parameters) throws Throwable
    {
        if (nsm == null)
            return null;

        try
        {
            return (T) nsm.method.invoke(null, parameters);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() != null)
                throw e.getCause();
            else throw e;
        }
    }

    /**
     * The field's name is the method name. NIMethodParams takes precedence over
     * NIMethodNakedParams, and with neither annotation the method is matched by name alone.
     */
    public NakedStaticMethod(Class<?> cls, Field origin) throws NoSuchMethodException
    {
        if (origin.isAnnotationPresent(NIMethodParams.class))
        {
            Class<?>[] classes = origin.getAnnotation(NIMethodParams.class).value();
            initMethod(cls, origin.getName(), classes);
        }
        else if (origin.isAnnotationPresent(NIMethodNakedParams.class))
        {
            String[] names = origin.getAnnotation(NIMethodNakedParams.class).value();
            initMethod(cls, origin.getName(), names);
        }
        else
            initMethod(cls, origin.getName());
    }

    private void initMethod(Class<?> cls, String name) throws NoSuchMethodException
    {
        Method[] methods = cls.getDeclaredMethods();
        // This takes the first declared method whose name matches, without checking parameters or
        // static-ness. getDeclaredMethods has no defined order, so with overloads the choice is
        // arbitrary.
        for (Method m : methods)
        {
            if (!m.getName().equals(name))
                continue;
            this.method = m;
            this.method.setAccessible(true);
            break;
        }
        if (this.method == null)
            throw new NoSuchMethodException(name);
    }

    public NakedStaticMethod(Class<?> clazz, String name) throws NoSuchMethodException
    {
        initMethod(clazz, name);
    }

    public NakedStaticMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException
    {
        initMethod(clazz, name, parameterTypes);
    }

    public NakedStaticMethod(Class<?> clazz, String name, String[] parameterTypes) throws NoSuchMethodException
    {
        initMethod(clazz, name, parameterTypes);
    }

    Method getMethod()
    {
        return method;
    }

    /**
     * Like callSafe, but only Exceptions are caught, so Errors from reflection propagate.
     */
    public T call(Object... parameters)
    {
        try
        {
            return (T) method.invoke(null, parameters);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() != null)
                Logger.warn(TAG, NakedUtils.getMethodDescStr(method) + " invoke static failed: " + e.getCause().getMessage(), e.getCause());
            else
                Logger.warn(TAG, NakedUtils.getMethodDescStr(method) + " invoke static failed: " + e.getMessage(), e);
        }
        catch (Exception e)
        {
            Logger.warn(TAG, NakedUtils.getMethodDescStr(method) + " call static failed: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Callers see the exception the target threw, not the InvocationTargetException wrapper.
     */
    public T callWithException(Object... parameters) throws Throwable
    {
        try
        {
            return (T) method.invoke(null, parameters);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() != null)
                throw e.getCause();
            else throw e;
        }
    }

    private void initMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) throws NoSuchMethodException
    {
        // Types loaded by this class's loader are mirror classes; swap them for the originals
        for (int i = 0; i < parameterTypes.length; i++)
        {
            Class<?> aClass = parameterTypes[i];
            // This writes into the caller's array, so a varargs or annotation array passed in
            // comes back holding the original classes.
            if (aClass.getClassLoader() == NakedStaticMethod.class.getClassLoader())
                parameterTypes[i] = NakedUtils.getOriginalClass(aClass);
        }
        method = clazz.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
    }

    private void initMethod(Class<?> clazz, String name, String[] parameterTypes) throws NoSuchMethodException
    {
        Class<?>[] types = new Class[parameterTypes.length];
        Class<?>[] changedTypes = new Class[parameterTypes.length];

        boolean changed = false;
        for (int i = 0; i < parameterTypes.length; i++)
        {
            Class<?> type = NakedUtils.getProtoType(parameterTypes[i]);
            if (type == null)
            {
                try
                {
                    type = Class.forName(parameterTypes[i]);
                }
                catch (ClassNotFoundException e)
                {
                    Logger.warn(TAG, clazz.getCanonicalName() + "nake method(" + method + ") in field(" + name + ") failed: " + e.getMessage(), e);
                }
            }

            // If both lookups failed, the slot stays null and getDeclaredMethod below fails.
            types[i] = type;
            // Fallback signature: HashSet parameters retried as ArraySet
            if ("java.util.HashSet".equals(parameterTypes[i]))
            {
                changed = true;
                Class<?> arraySetClass = null;
                try
                {
                    arraySetClass = Class.forName("android.util.ArraySet");
                }
                catch (ClassNotFoundException e)
                {
                    Logger.printStackTrace(TAG, e);
                }
                changedTypes[i] = arraySetClass != null ? arraySetClass : type;
            }
            else
            {
                changedTypes[i] = type;
            }
        }
        // Exact types are tried first. The ArraySet variant is tried only when some parameter was
        // named java.util.HashSet. Otherwise the failure surfaces as NoSuchMethodException
        // carrying just the name.
        try
        {
            method = clazz.getDeclaredMethod(name, types);
        }
        catch (Exception e)
        {
            Logger.printStackTrace(TAG, e);
            if (changed)
                method = clazz.getDeclaredMethod(name, changedTypes);
            else
                throw new NoSuchMethodException(name);
        }
        method.setAccessible(true);
    }
}
