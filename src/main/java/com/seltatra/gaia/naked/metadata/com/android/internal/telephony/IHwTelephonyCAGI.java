/*
 * Describes the static asInterface method of the nested Stub class of
 * com.android.internal.telephony.IHwTelephony; the method takes one IBinder and returns an
 * IInterface. Stub sits inside G in the same way the two @ClassName values pair an outer class
 * with its inner class.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.telephony;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedType;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class IHwTelephonyCAGI {
    @NakedType
    @ClassName("com.android.internal.telephony.IHwTelephony")
    public interface G extends ClassAccessor {
        @NakedType
        @ClassName("com.android.internal.telephony.IHwTelephony$Stub")
        interface Stub extends ClassAccessor

        {
            @MethodName("asInterface")
            @ParamType({android.os.IBinder.class })
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
