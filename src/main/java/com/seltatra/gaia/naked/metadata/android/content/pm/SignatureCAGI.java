/*
 * Declares the accessor L21 for android.content.pm.Signature with one constructor handle taking a
 * Certificate array; SignatureCAG implements it.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.Signature;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.Ctor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;

import java.security.cert.Certificate;

@Accessor
@NakedHolder
public final class SignatureCAGI {

    @NakedImpl
    @ClassRef(Signature.class)
    public interface L21 extends ClassAccessor {

        @Ctor
        @ParamType(Certificate[].class)
        NakedConstructor<Object> ctor();

    }

}
