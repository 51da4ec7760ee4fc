/*
 * Implements SigningInfoCAGI.P28 over android.content.pm.SigningInfo with a single constructor
 * handle built through an InitOnce supplier; the static field P28 holds the shared instance.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.pm.SigningInfo;

import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;

@NakedHolder
public final class SigningInfoCAG {

    @NakedImpl
    public static final class Impl_P28 implements SigningInfoCAGI.P28 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(SigningInfo.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * The parameter type is given as a binary class name string, with $ separating the nested
         * SigningDetails from PackageParser, rather than as a Class literal like the Certificate[]
         * parameter in SignatureCAG.
         */
        private InitOnce<NakedConstructor<SigningInfo>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS(), new String[]{"android.content.pm.PackageParser$SigningDetails"}));

        @Override
        public NakedConstructor<SigningInfo> ctor() {
            return __ctor.get();
        }

    }

    public static Impl_P28 P28 = new Impl_P28();

}
