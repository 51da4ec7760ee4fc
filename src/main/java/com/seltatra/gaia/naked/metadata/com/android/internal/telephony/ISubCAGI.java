/*
 * Declares the accessor shape for com.android.internal.telephony.ISub and its nested Stub class.
 * It exposes only the static asInterface method, which takes one IBinder and returns an
 * IInterface.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.telephony;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class ISubCAGI {
    @NakedImpl
    @ClassName("com.android.internal.telephony.ISub")
    public interface L21 extends ClassAccessor {
        @NakedImpl
        @ClassName("com.android.internal.telephony.ISub$Stub")
        interface Stub extends ClassAccessor {
            /**
             * The method name and the single IBinder parameter listed here together identify which
             * asInterface is meant.
             */
            @MethodName("asInterface")
            @ParamType({android.os.IBinder.class})
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
