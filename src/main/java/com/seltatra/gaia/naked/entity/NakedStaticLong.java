/*
 * Reads and writes one static long field through a Field resolved and made accessible in the
 * constructor. The static getSafe/setSafe helpers try once and log an error. The instance get/set
 * call ReflectionUtils.unseal with the client context and retry once before logging a warning. A
 * failed read yields 0, and no path throws.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static long field.
 */
public class NakedStaticLong
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticLong.class);

    /**
     * Returns null only for a null accessor and 0L on failure. getLong also reads int, short, char
     * and byte fields by widening.
     */
    public static Long getSafe(NakedStaticLong nsi)
    {
        if (nsi == null)
            return null;
        try
        {
            return nsi.field.getLong(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return 0L;
        }
    }

    public static void setSafe(NakedStaticLong nsi, long data)
    {
        if (nsi == null)
            return;
        try
        {
            nsi.field.setLong(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    /**
     * Declared after the statics but set by both constructors before any use.
     */
    private Field field;

    /**
     * Takes a raw Class and looks the field up by origin's name, among fields declared directly on
     * clazz only.
     */
    public NakedStaticLong(Class clazz, Field origin) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    public NakedStaticLong(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public long get()
    {
        try
        {
            return field.getLong(null);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getLong(null);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return 0;
            }
        }
    }

    /**
     * A long widens only to float and double, so setLong on an int field throws
     * IllegalArgumentException. That ends in the warning after the retry.
     */
    public void set(long value)
    {
        try
        {
            field.setLong(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setLong(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }
    }
}
