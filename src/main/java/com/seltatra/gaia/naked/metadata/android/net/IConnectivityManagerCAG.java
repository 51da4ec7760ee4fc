package com.seltatra.gaia.naked.metadata.android.net;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Implements IConnectivityManagerCAGI.
 */
@NakedHolder
public final class IConnectivityManagerCAG {

    @NakedImpl
    public static final class Impl_G implements IConnectivityManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.net.IConnectivityManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_Stub implements IConnectivityManagerCAGI.G.Stub {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.net.IConnectivityManager$Stub");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(
                    () -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class}));
            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }

        public Impl_Stub Stub = new Impl_Stub();
    }

    public static Impl_G G = new Impl_G();
}
