/*
 * Gives a reflective handle to the static method setArgV0(String) of android.os.Process,
 * implementing ProcessCAGI.G. The shared G instance resolves Process through InitOnceClass and
 * builds the NakedStaticMethod in an InitOnce supplier that setArgV0() reads.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class ProcessCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements ProcessCAGI.G {

        /**
         * Fully qualified because the bare name Process would refer to the implicitly imported
         * java.lang.Process.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(android.os.Process.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        //------------------ STATIC METHOD DECLARE BEGIN ------------------//
        private InitOnce<NakedStaticMethod<Void>> __setArgV0 =
                new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "setArgV0", new Class[]{String.class}));

        @Override
        public NakedStaticMethod<Void> setArgV0() {
            return __setArgV0.get();
        }
        //------------------ STATIC METHOD DECLARE END ------------------//
    }
}
