/*
 * Wraps one declared instance field, made accessible once at construction, so callers can read and
 * write it on any receiver object. There are two access paths. The static getSafe/setSafe helpers
 * try once and log an error on failure. The instance get/set call ReflectionUtils.unseal with the
 * client context, retry once, then log a warning. Every failure is swallowed, so a null result can
 * mean a stored null, a null receiver or a failed access.
 */
package com.seltatra.gaia.naked.entity;

import android.os.Bundle;

import base.text.outline.util.LogHelper;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.utils.NakedUtils;
import com.seltatra.gaia.naked.utils.ReflectionUtils;

import java.lang.reflect.Field;

/**
 * Reflective accessor for an instance field.
 */
public class NakedObject<T>
{
    private static final String TAG = GaiaConfig.makeTag(NakedObject.class);
    /**
     * Assigned only in the constructors, so every access goes through this one resolved Field.
     */
    private Field field;

    /**
     * The lookup uses origin's name within cls, so origin may belong to a different class.
     * getDeclaredField skips inherited fields and throws NoSuchFieldException for them.
     */
    public NakedObject(Class<?> cls, Field origin) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(origin.getName());
        field.setAccessible(true);
    }

    /**
     * The cast to T is unchecked, so a wrong type argument surfaces as ClassCastException only
     * where the caller uses the result.
     */
    public static <T> T getSafe(Object o, NakedObject<T> no)
    {
        if(o == null || no == null)
            return null;
        try
        {
            Object object = no.field.get(o);
            return (T) object;

        }
        catch (Exception e)
        {
            StringBuilder sb = new StringBuilder();
            String logStr = LogHelper.appendFieldError(no.field, sb, " get for object(", o, ") failed: ", e);
            Logger.error(TAG, logStr, e);
            return null;
        }
    }

    public static <T> void setSafe(Object o, NakedObject<T> no, T data)
    {
        try
        {
            // The catch below can still dereference no.field, because an exception is only
            // possible after this null check passes.
            if(o == null || no == null)
                return;
            no.field.set(o, data);
        }
        catch (Exception e)
        {
            StringBuilder sb = new StringBuilder();
            String logStr = LogHelper.appendFieldError(no.field, sb, " set for object(", o, ") failed: ", e);
            Logger.error(TAG, logStr, e);
        }
    }

    public NakedObject(Class<?> cls, String name) throws NoSuchFieldException
    {
        field = cls.getDeclaredField(name);
        field.setAccessible(true);
    }

    @SuppressWarnings("unchecked")
    public T get(Object object)
    {
        try
        {
            return (T) field.get(object);
        }
        catch (Exception e)
        {
            // One unseal and one retry follow the first failure. If the retry also throws, the
            // original exception e is logged and the retry's error is dropped.
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                return (T) field.get(object);
            }
            catch (Throwable error)
            {
                StringBuilder sb = new StringBuilder();
                String logStr = LogHelper.appendFieldError(field, sb, " get for object(", object, ") failed: ", e);
                Logger.warn(TAG, logStr, e);
                return null;
            }
        }
    }

    public void set(Object object, T value)
    {
        try
        {
            field.set(object, value);
        }
        catch (Exception e)
        {
            try
            {
                ReflectionUtils.unseal(ClientCore.getInstance().getContext());
                field.set(object, value);
            }
            catch (Throwable error)
            {
                // Unlike get, a failed set is also sent to ErrorReporter, with the field
                // description under FIELD_DESC in the bundle.
                Bundle data = new Bundle();
                data.putString("FIELD_DESC", NakedUtils.getFieldDescStr(field));
                ErrorReporter.getInstance().reportException(e, "UNKOWN", "UNKOWN",
                        "REFLECT_SET", data);

                StringBuilder sb = new StringBuilder();
                String logStr = LogHelper.appendFieldError(field, sb, " set for object(", object, ") failed: ", e);
                Logger.warn(TAG, logStr, e);
            }
        }
    }

}
