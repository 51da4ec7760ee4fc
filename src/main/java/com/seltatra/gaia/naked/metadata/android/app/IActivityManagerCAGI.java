package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * android.app.IActivityManager
 */
@Accessor
@NakedHolder
public final class IActivityManagerCAGI {

    @ClassName("android.app.IActivityManager")
    @NakedImpl
    interface N24 extends ClassAccessor {

        @MethodName("finishActivity")
        @ParamType({IBinder.class, int.class, Intent.class, int.class})
        NakedMethod<Boolean> finishActivity();
    }

    @ClassName("android.app.IActivityManager")
    @NakedImpl
    interface L21_M23 extends ClassAccessor {

        @MethodName("finishActivity")
        @ParamType({IBinder.class, int.class, Intent.class, boolean.class})
        NakedMethod<Boolean> finishActivity();
    }
}
