package com.seltatra.gaia.naked.entity;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for an instance float field.
 */
public class NakedFloat
{
    private static final String TAG = GaiaConfig.makeTag(NakedFloat.class);
    private Field field;

    public NakedFloat(Class<?> clazz, String name) throws NoSuchFieldException
    {
        field = clazz.getDeclaredField(name);
        field.setAccessible(true);
    }

    public float get(Object object)
    {
        try
        {
            return field.getFloat(object);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return field.getFloat(object);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " get for object(" + object + ") failed: " + e.getMessage(), e);
                return 0f;
            }
        }
    }

    public void set(Object object, float value)
    {
        try
        {
            field.setFloat(object, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.setFloat(object, value);
            }
            catch (Throwable error)
            {
                Logger.warn(TAG, NakedUtils.getFieldDescStr(field) + " set for object(" + object + ") failed: " + e.getMessage(), e);
            }
        }
    }
}
