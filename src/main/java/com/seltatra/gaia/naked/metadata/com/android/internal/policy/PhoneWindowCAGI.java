/*
 * Describes, through annotations only, the static sWindowManager field of a nested
 * WindowManagerHolder class, typed as IInterface, under two package paths: C2 names the class in
 * com.android.internal.policy and C names it in com.android.internal.policy.impl.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.policy;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedType;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class PhoneWindowCAGI {
    @NakedType
    @ClassName("com.android.internal.policy.PhoneWindow$WindowManagerHolder")
    public interface C2 extends ClassAccessor {
        @StaticFieldName("sWindowManager")
        NakedStaticObject<IInterface> sWindowManager();
    }


    @NakedType
    @ClassName("com.android.internal.policy.impl.PhoneWindow$WindowManagerHolder")
    public interface C extends ClassAccessor {
        /**
         * This declaration matches the one in C2, so code written against either interface sees
         * the same NakedStaticObject shape.
         */
        @StaticFieldName("sWindowManager")
        NakedStaticObject<IInterface> sWindowManager();
    }
}
