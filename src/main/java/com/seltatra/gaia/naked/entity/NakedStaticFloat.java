/*
 * Reads and writes one static float field through a Field resolved and made accessible in the
 * constructor. The static getSafe/setSafe helpers try once and log an error. The instance get/set
 * call ReflectionUtils.unseal with the client context and retry once before logging a warning.
 * Reads fall back to 0.0f on failure, and no path throws.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static float field.
 */
public class NakedStaticFloat
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticFloat.class);
    private Field field;

    /**
     * Returns null only for a null accessor and 0.0f on failure. getFloat also reads long, int,
     * short, char and byte fields by widening.
     */
    public static Float getSafe(NakedStaticFloat nsi)
    {
        if (nsi == null)
            return null;
        try
        {
            return nsi.field.getFloat(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return 0.0f;
        }
    }

    /**
     * setFloat succeeds on float and double fields, since a float widens to double. Other field
     * types throw IllegalArgumentException, which is logged.
     */
    public static void setSafe(NakedStaticFloat nsi, float data)
    {
        if (nsi == null)
            return;
        try
        {
            nsi.field.setFloat(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    /**
     * The lookup uses origin's name and only fields declared directly on clazz; inherited ones
     * throw NoSuchFieldException.
     */
    public NakedStaticFloat(Class clazz, Field origin) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    public NakedStaticFloat(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public float get()
    {
        try
        {
            return field.getFloat(null);
        }
        catch (Exception e)
        {
            try
            {
                // One unseal and one retry. A second failure logs the first exception e and yields
                // 0.0f.
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getFloat(null);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return 0.0f;
            }
        }
    }

    public void set(float value)
    {
        try
        {
            field.setFloat(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setFloat(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }


    }
}
