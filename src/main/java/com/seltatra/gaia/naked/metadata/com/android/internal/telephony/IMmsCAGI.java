/*
 * Declares the accessor shape for the IMms interface and its nested Stub class, which has one
 * static asInterface method taking an IBinder and returning an IInterface. IMmsCAG supplies the
 * hand-written implementation, and its class names and parameter types match these annotations.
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
public final class IMmsCAGI {
    @NakedImpl
    @ClassName("com.android.internal.telephony.IMms")
    public interface G extends ClassAccessor {
        @NakedImpl
        @ClassName("com.android.internal.telephony.IMms$Stub")
        interface Stub extends ClassAccessor {
            /**
             * Implementations return a NakedStaticMethod bound to the name and the single IBinder
             * parameter given here.
             */
            @MethodName("asInterface")
            @ParamType({android.os.IBinder.class})
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
