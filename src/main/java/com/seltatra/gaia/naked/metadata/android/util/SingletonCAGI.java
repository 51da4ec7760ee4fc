/*
 * Declares the accessor spec for android.util.Singleton. The annotations name the target class,
 * the get method and the instance field mInstance, and SingletonCAG.Impl_G implements this
 * interface with matching handles.
 */
package com.seltatra.gaia.naked.metadata.android.util;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.TargetClassName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

@AccessorSpec
@Metadata
public final class SingletonCAGI {

    @TargetClassName("android.util.Singleton")
    @Accessor
    public interface G extends ClassAccessor {
        @MethodName("get")
        NakedMethod<Object> get();

        @FieldName("mInstance")
        NakedObject<Object> mInstance();
    }
}
