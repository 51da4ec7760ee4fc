package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Reflective accessor for a constructor.
 */
public class NakedConstructor<T>
{
    private static final String TAG = GaiaConfig.makeTag(NakedConstructor.class);
    private final Constructor<?> constructor;

    public NakedConstructor(Class<?> clazz) throws NoSuchMethodException
    {
        this(clazz, new Class<?>[0]);
    }

    public NakedConstructor(Class<?> clazz, Class<?>[] parameterTypes) throws NoSuchMethodException
    {
        constructor = clazz.getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
    }

    /**
     * @param parameterTypes class names, "int" and the like for primitives
     */
    public NakedConstructor(Class<?> clazz, String[] parameterTypes) throws NoSuchMethodException, ClassNotFoundException
    {
        this(clazz, toClasses(parameterTypes));
    }

    private static Class<?>[] toClasses(String[] names) throws ClassNotFoundException
    {
        Class<?>[] types = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++)
        {
            Class<?> type = NakedUtils.getProtoType(names[i]);
            types[i] = type != null ? type : Class.forName(names[i]);
        }
        return types;
    }

    /**
     * @return the new object, or null when construction failed
     */
    @SuppressWarnings("unchecked")
    public T newInstance(Object... parameters)
    {
        try
        {
            return (T) constructor.newInstance(parameters);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Logger.warn(TAG, constructor + " new instance failed: " + cause.getMessage(), cause);
        }
        catch (Exception e)
        {
            Logger.warn(TAG, constructor + " new instance failed: " + e.getMessage(), e);
        }
        return null;
    }
}
