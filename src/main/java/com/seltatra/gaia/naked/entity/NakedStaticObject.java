/*
 * Reads and writes one static reference field through a Field resolved and made accessible in the
 * constructor. The static getSafe/setSafe helpers try once and log an error. The instance get/set
 * call ReflectionUtils.unseal with the client context and retry once before logging a warning.
 * Failures return null rather than throwing, and type() exposes the declared field type.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static object field.
 */
public class NakedStaticObject<T>
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticObject.class);
    private Field field;

    /**
     * Returns null for a null accessor, for a stored null and for a failed read alike. The cast to
     * T is unchecked, and a primitive field comes back boxed.
     */
    public static <T> T getSafe(NakedStaticObject<T> nso)
    {
        if (nso == null)
            return null;
        try
        {
            return (T) nso.field.get(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nso.field) + " get static failed: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * A value whose type does not fit the field makes set throw IllegalArgumentException, as does
     * null for a primitive field. Either is only logged.
     */
    public static <T> void setSafe(NakedStaticObject<T> nso, T data)
    {
        if (nso == null)
            return;
        try
        {
            nso.field.set(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nso.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    /**
     * Resolves by origin's name within cls; inherited fields are not found.
     */
    public NakedStaticObject(Class<?> cls, Field origin) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    public NakedStaticObject(Class<?> cls, String name) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(name);
        field.setAccessible(true);
    }

    public T get()
    {
        try
        {
            //noinspection unchecked
            return (T) field.get(null);
        }
        catch (Exception e)
        {
            try
            {
                // One unseal and one retry. A second failure logs the original exception e and
                // returns null.
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return (T) field.get(null);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return null;
            }
        }
    }

    public void set(T value)
    {
        try
        {
            field.set(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.set(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Returns the declared type of the field, so callers can check a value's type before set and
     * avoid a logged IllegalArgumentException.
     */
    public Class<?> type()
    {
        return field.getType();
    }
}
