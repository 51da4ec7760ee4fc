package com.seltatra.gaia.naked.metadata.android.app;

import android.os.Bundle;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.InstanceMethodName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
import com.seltatra.gaia.g.ParamType;
import com.seltatra.gaia.g.ServiceBindingRecord;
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

        @InstanceMethodName("getLaunchTaskBehind")
        NakedMethod<Boolean> getLaunchTaskBehind();

        @InstanceMethodName("getLaunchTaskId")
        NakedMethod<Integer> getLaunchTaskId();

    }
}
