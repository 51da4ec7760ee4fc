/*
 * Implements SignatureCAGI.L21 over android.content.pm.Signature, which is referenced by its Class
 * literal, with one constructor handle created through an InitOnce supplier; the static field L21
 * holds the shared instance.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.Signature;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;

import java.security.cert.Certificate;

@NakedHolder
public final class SignatureCAG {

    @NakedImpl
    public static final class Impl_L21 implements SignatureCAGI.L21 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(Signature.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(), new Class[]{Certificate[].class}));

        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

    }

    public static Impl_L21 L21 = new Impl_L21();

}
