/*
 * Reads and writes one static double field through a Field resolved and made accessible in the
 * constructor. The static getSafe/setSafe helpers try once and log an error. The instance get/set
 * call ReflectionUtils.unseal with the client context and retry once before logging a warning.
 * Reads fall back to 0.0 on failure, and nothing is thrown to the caller.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static double field.
 */
public class NakedStaticDouble
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticDouble.class);

    /**
     * Returns null only for a null accessor and 0.0 when the read fails. getDouble also reads
     * float, long, int and smaller numeric fields by widening, so the field need not be declared
     * double.
     */
    public static Double getSafe(NakedStaticDouble nsi)
    {
        if (nsi == null)
            return null;
        try
        {
            return nsi.field.getDouble(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return 0.0;
        }
    }

    public static void setSafe(NakedStaticDouble nsi, double data)
    {
        if (nsi == null)
            return;
        try
        {
            nsi.field.setDouble(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    /**
     * Declared below the static helpers but assigned by both constructors before any method can
     * use it.
     */
    private Field field;

    /**
     * Takes a raw Class. The field is looked up by origin's name, and only among fields declared
     * directly on clazz.
     */
    public NakedStaticDouble(Class clazz, Field origin) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    public NakedStaticDouble(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public double get()
    {
        try
        {
            return field.getDouble(null);
        }
        catch (Exception e)
        {
            try
            {
                // A single unseal-and-retry. If this second read also fails, the original
                // exception e is logged and 0.0 is returned.
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getDouble(null);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return 0.0;
            }
        }
    }

    /**
     * A double widens to no other primitive type, so setDouble rejects a float, long or int field
     * with IllegalArgumentException, which ends in the warning below.
     */
    public void set(double value)
    {
        try
        {
            field.setDouble(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setDouble(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }
    }

}
