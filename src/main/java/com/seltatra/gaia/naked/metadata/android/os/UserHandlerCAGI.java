/*
 * Declares read access to two static constants of android.os.UserHandle, named by string through
 * ClassName: the int PER_USER_RANGE and the boolean MU_ENABLED.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedConstants;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticBoolean;
import com.seltatra.gaia.naked.entity.NakedStaticInt;

@NakedHolder
@Accessor
public final class UserHandlerCAGI {

    /**
     * Named C and marked NakedConstants, unlike the G interfaces elsewhere, because both of its
     * members are static constant fields.
     */
    @ClassName("android.os.UserHandle")
    @NakedConstants
    public interface C extends ClassAccessor {

        @StaticFieldName("PER_USER_RANGE")
        NakedStaticInt PER_USER_RANGE();

        /**
         * A NakedStaticBoolean is used here, rather than the NakedStaticInt used for
         * PER_USER_RANGE, to match the field's boolean type.
         */
        @StaticFieldName("MU_ENABLED")
        NakedStaticBoolean MU_ENABLED();
    }
}
