/*
 * Declares accessor metadata for the hidden AndroidFuture class, exposing its static
 * completedFuture method with an Object result type.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.infra;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public class AndroidFutureCAGI {
    @NakedImpl
    @ClassName("com.android.internal.infra.AndroidFuture")
    public interface G extends ClassAccessor {
        @MethodName("completedFuture")
        NakedStaticMethod<Object> completedFuture();
    }
}
