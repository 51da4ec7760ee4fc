/*
 * Declares the accessor contract for android.os.StrictMode, named by string through ClassName, and
 * exposes its static int field sVmPolicyMask as a NakedStaticInt.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticInt;

@NakedHolder
@Accessor
public final class StrictModeCAGI {

    @ClassName("android.os.StrictMode")
    @NakedImpl
    public interface G extends ClassAccessor {

        //------------------ STATIC FIELD OBJECT DECLARE BEGIN ------------------//
        @StaticFieldName("sVmPolicyMask")
        NakedStaticInt sVmPolicyMask();
        //------------------ STATIC FIELD OBJECT DECLARE END ------------------//
    }
}
