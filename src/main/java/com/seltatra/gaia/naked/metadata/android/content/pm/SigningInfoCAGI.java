package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.SigningInfo;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;

/**
 * Accessors that SigningInfoCAG implements.
 */
@Accessor
@NakedHolder
public final class SigningInfoCAGI {

    @ClassRef(SigningInfo.class)
    @NakedImpl
    interface P28 extends ClassAccessor {

        NakedConstructor<SigningInfo> ctor();
    }
}
