package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for an instance long field.
 */
public class NakedLong
{
    private static final String TAG = GaiaConfig.makeTag(NakedLong.class);
    private Field field;

    public NakedLong(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public long get(Object object)
    {
        try
        {
            return field.getLong(object);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getLong(object);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get for object(" + object + ") failed: " + e.getMessage(), e);
                return 0L;
            }
        }
    }

    public void set(Object object, long value)
    {
        try
        {
            field.setLong(object, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setLong(object, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set for object(" + object + ") failed: " + e.getMessage(), e);
            }
        }
    }
}
