/*
 * Reads and writes one static boolean field through a Field resolved and made accessible in the
 * constructor. The static getSafe/setSafe helpers try once and log an error. The instance get/set
 * call ReflectionUtils.unseal with the client context and retry once before logging a warning. No
 * path throws, and a failed read comes back as false.
 */
package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for a static boolean field.
 */
public class NakedStaticBoolean
{
    private static final String TAG = GaiaConfig.makeTag(NakedStaticBoolean.class);
    private Field field;

    /**
     * Returns null only when nsi is null and false when the read fails, so null marks a missing
     * accessor rather than a failure. A null receiver works only for a static field; an instance
     * field makes getBoolean throw NullPointerException, which lands in the catch.
     */
    public static Boolean getSafe(NakedStaticBoolean nsi)
    {
        if (nsi == null)
            return null;
        try
        {
            return nsi.field.getBoolean(null);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " get static failed: " + e.getMessage(), e);
            return false;
        }
    }

    public static void setSafe(NakedStaticBoolean nsi, boolean data)
    {
        if (nsi == null)
            return;
        try
        {
            nsi.field.setBoolean(null, data);
        }
        catch (Exception e)
        {
            Logger.error(TAG, NakedUtils.getFieldDescStr(nsi.field) + " set static failed: " + e.getMessage(), e);
        }
    }

    /**
     * Resolves by origin's name within cls, so only fields declared directly on cls are found.
     */
    public NakedStaticBoolean(Class<?> cls, Field origin) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    public NakedStaticBoolean(Class<?> cls, String name) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(name);
        field.setAccessible(true);
    }

    /**
     * A stored false and a failed read both give false, so callers needing to tell them apart must
     * use getSafe.
     */
    public boolean get()
    {
        try
        {
            return field.getBoolean(null);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getBoolean(null);
            }
            catch (Throwable error)
            {
                // Logs the first exception e; the error from the retry after unseal is dropped.
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get static failed: " + e.getMessage(), e);
                return false;
            }
        }
    }

    public void set(boolean value)
    {
        try
        {
            field.setBoolean(null, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setBoolean(null, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set static failed: " + e.getMessage(), e);
            }
        }
    }

}
