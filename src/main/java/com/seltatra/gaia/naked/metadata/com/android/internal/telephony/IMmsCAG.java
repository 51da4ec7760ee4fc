/*
 * Implements the IMmsCAGI accessor interfaces by hand. The static G instance resolves
 * com.android.internal.telephony.IMms through an InitOnceClass. Its Stub field resolves the nested
 * IMms$Stub class and builds a NakedStaticMethod for asInterface(IBinder) against it. Callers
 * reach the method as IMmsCAG.G.Stub.asInterface().
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.telephony;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IMmsCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IMmsCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.telephony.IMms");

        public Impl_G() {
        }

        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Stub is an instance field, so it is created when G is constructed.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @NakedImpl
        public static final class Impl_Stub implements IMmsCAGI.G.Stub {
            private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.telephony.IMms$Stub");

            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() -> new NakedStaticMethod(
                    ORG_CLASS(), "asInterface", new Class[]{android.os.IBinder.class}
            ));

            public Impl_Stub() {
            }

            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }
    }
}
