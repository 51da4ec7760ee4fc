package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for an instance boolean field.
 */
public class NakedBoolean
{
    private static final String TAG = GaiaConfig.makeTag(NakedBoolean.class);
    private Field field;

    public NakedBoolean(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public boolean get(Object object)
    {
        try
        {
            return field.getBoolean(object);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getBoolean(object);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get for object(" + object + ") failed: " + e.getMessage(), e);
                return false;
            }
        }
    }

    public void set(Object object, boolean value)
    {
        try
        {
            field.setBoolean(object, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setBoolean(object, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set for object(" + object + ") failed: " + e.getMessage(), e);
            }
        }
    }
}
