/*
 * Declares a reflective handle for the static setArgV0(String) method of android.os.Process.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
@Accessor
public final class ProcessCAGI {

    @ClassRef(android.os.Process.class)
    @NakedImpl
    public interface G extends ClassAccessor {

        //------------------ STATIC METHOD DECLARE BEGIN ------------------//
        @MethodName("setArgV0")
        @ParamType(String.class)
        NakedStaticMethod<Void> setArgV0();
        //------------------ STATIC METHOD DECLARE END ------------------//
    }
}
