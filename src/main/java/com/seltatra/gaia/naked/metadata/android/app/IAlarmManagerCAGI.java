/*
 * Declares accessors for the hidden android.app.IAlarmManager interface and its nested Stub, each
 * named by @ClassName. Stub exposes asInterface as a static method handle returning IInterface.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Interface of {@code IAlarmManager}
 */
@Accessor
@NakedHolder
public final class IAlarmManagerCAGI {


    @NakedImpl
    @ClassName("android.app.IAlarmManager")
    public interface G extends ClassAccessor {

        @NakedImpl
        @ClassName("android.app.IAlarmManager$Stub")
        interface Stub extends ClassAccessor {

            @ParamType(IBinder.class)
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();

        }
    }

}
