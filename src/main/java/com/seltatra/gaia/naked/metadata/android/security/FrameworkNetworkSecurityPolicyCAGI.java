/*
 * Declares an accessor for the mCleartextTrafficPermitted field of
 * android.security.FrameworkNetworkSecurityPolicy, exposed as a NakedBoolean handle.
 */
package com.seltatra.gaia.naked.metadata.android.security;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedBoolean;

@Accessor
@NakedHolder
public class FrameworkNetworkSecurityPolicyCAGI {

    /**
     * N24 has no public modifier, so unlike the public interfaces in the other holders it is
     * visible only inside this package.
     */
    @ClassName("android.security.FrameworkNetworkSecurityPolicy")
    @NakedImpl
    interface N24 extends ClassAccessor {

        @FieldName("mCleartextTrafficPermitted")
        NakedBoolean mCleartextTrafficPermitted();
    }
}
