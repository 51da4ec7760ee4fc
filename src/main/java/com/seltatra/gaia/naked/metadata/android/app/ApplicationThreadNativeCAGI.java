package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * android.app.ApplicationThreadNative (before Android 8.0)
 */
@Accessor
@NakedHolder
public final class ApplicationThreadNativeCAGI {

    @ClassName("android.app.ApplicationThreadNative")
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticMethodName("asInterface")
        @ParamType(IBinder.class)
        NakedStaticMethod<IInterface> asInterface();
    }
}
