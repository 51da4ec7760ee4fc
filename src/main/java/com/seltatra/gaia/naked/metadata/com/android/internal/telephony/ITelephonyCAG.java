/*
 * Implements the ITelephonyCAGI accessors by hand for com.android.internal.telephony.ITelephony.
 * The static G instance wraps the class through an InitOnceClass. Its Stub field does the same for
 * ITelephony$Stub and builds a NakedStaticMethod for asInterface(IBinder) against that class.
 * Callers reach the method as ITelephonyCAG.G.Stub.asInterface().
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.telephony;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class ITelephonyCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements ITelephonyCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.telephony.ITelephony");

        public Impl_G() {
        }

        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * Stub is an instance field, so it is created when G is constructed; Impl_Stub is static
         * and keeps no reference back to Impl_G.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @NakedImpl
        public static final class Impl_Stub implements ITelephonyCAGI.G.Stub {
            private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.telephony.ITelephony$Stub");

            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            /**
             * Calling ORG_CLASS() inside the lambda leaves the Stub class lookup to whenever
             * InitOnce evaluates the supplier. The array must agree with the IBinder parameter
             * declared on the interface.
             */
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
