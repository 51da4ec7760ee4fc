/*
 * Declares an accessor for the static int field GEMINI_SIM_NUM of
 * com.android.internal.telephony.PhoneConstants, exposed as a NakedStaticInt.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.telephony;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticInt;

@Accessor
@NakedHolder
public final class PhoneConstantsCAGI {
    @NakedImpl
    @ClassName("com.android.internal.telephony.PhoneConstants")
    public interface G extends ClassAccessor

    {
        /**
         * Returns a wrapper for the field, not its int value; reading the value goes through the
         * NakedStaticInt.
         */
        @StaticFieldName("GEMINI_SIM_NUM")
        NakedStaticInt GEMINI_SIM_NUM();
    }

}
