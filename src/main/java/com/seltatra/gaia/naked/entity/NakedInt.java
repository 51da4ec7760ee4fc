package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for an instance int field.
 */
public class NakedInt
{
    private static final String TAG = GaiaConfig.makeTag(NakedInt.class);
    private Field field;

    public NakedInt(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public int get(Object object)
    {
        try
        {
            return field.getInt(object);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getInt(object);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get for object(" + object + ") failed: " + e.getMessage(), e);
                return 0;
            }
        }
    }

    public void set(Object object, int value)
    {
        try
        {
            field.setInt(object, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setInt(object, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set for object(" + object + ") failed: " + e.getMessage(), e);
            }
        }
    }
}
