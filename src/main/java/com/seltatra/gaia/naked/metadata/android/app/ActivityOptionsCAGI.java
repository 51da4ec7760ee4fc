/*
 * Describes, through annotations, members of android.app.ActivityOptions reached by name: J16
 * binds a constructor, and C binds two instance methods. Each interface extends ClassAccessor, and
 * the @ClassName string picks the target class.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.Bundle;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.InstanceMethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ServiceBindingRecord;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@Accessor
@NakedHolder
public final class ActivityOptionsCAGI {

    @ClassName("android.app.ActivityOptions")
    @NakedImpl
    public interface J16 extends ClassAccessor {

        @ParamType(Bundle.class)
        @ServiceBindingRecord
        NakedConstructor<Object> ctor();
    }

    @ClassName("android.app.ActivityOptions")
    @NakedImpl
    public interface C extends ClassAccessor {

        /**
         * Instance methods need a target object, unlike the static bindings elsewhere; their
         * results are typed Boolean and Integer.
         */
        @InstanceMethodName("getLaunchTaskBehind")
        NakedMethod<Boolean> getLaunchTaskBehind();

        @InstanceMethodName("getLaunchTaskId")
        NakedMethod<Integer> getLaunchTaskId();

    }
}
