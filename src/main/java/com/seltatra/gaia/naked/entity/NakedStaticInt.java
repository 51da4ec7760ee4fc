/*
 * Reads and writes one static int field through a Field resolved and made accessible in the
 * constructor. The static getSafe overloads and setSafe try once and log an error. The instance
 * get/set call ReflectionUtils.unseal with the client context and retry once before logging a
 * warning. Failed reads return 0 or a caller-chosen default, and nothing is thrown.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static int field.
 */
public class NakedStaticInt
{

    private static final String TAG = GaiaConfig.makeTag(NakedStaticInt.class);
    private Field field;

    /**
     * Resolves by origin's name, and only among fields declared directly on clazz.
     */
    public NakedStaticInt(Class<?> clazz, Field origin) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    /**
     * Returns null only when nsi is null, but 0 when the read fails. getInt also accepts short,
     * char and byte fields by widening.
     */
    public static Integer getSafe(NakedStaticInt nsi)
    {
        if (nsi == null)
            return null;
        try
        {
            return nsi.field.getInt(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return 0;
        }
    }

    /**
     * Unlike the overload above, both a null accessor and a failed read yield defaultValue. For
     * example, getSafe(null, -1) and a failed read both return -1.
     */
    public static int getSafe(NakedStaticInt nsi, int defaultValue)
    {
        if (nsi == null)
            return defaultValue;
        try
        {
            return nsi.field.getInt(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return defaultValue;
        }
    }

    /**
     * setInt works on int, long, float and double fields, since an int widens to each of them.
     */
    public static void setSafe(NakedStaticInt nsi, int data)
    {
        if (nsi == null)
            return;
        try
        {
            nsi.field.setInt(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    public NakedStaticInt(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public int get()
    {
        try
        {
            return field.getInt(null);
        }
        catch (Exception e)
        {
            try
            {
                // A single unseal-and-retry. If it fails again, the first exception e is logged
                // and 0 is returned.
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getInt(null);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return 0;
            }
        }
    }

    public void set(int value)
    {
        try
        {
            field.setInt(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setInt(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }
    }
}
