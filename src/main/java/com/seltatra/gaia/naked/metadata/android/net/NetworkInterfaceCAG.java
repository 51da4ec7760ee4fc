package com.seltatra.gaia.naked.metadata.android.net;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedClassImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.net.NetworkInterface;

/**
 * java.net.NetworkInterface
 */
@NakedHolder
public final class NetworkInterfaceCAG {

    @NakedClassImpl
    public static final class Impl_C implements NetworkInterfaceCAGI.C {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(NetworkInterface.class);
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedObject<byte[]>> __hardwareAddr = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "hardwareAddr"));
        @Override
        public NakedObject<byte[]> hardwareAddr() {
            return __hardwareAddr.get();
        }
    }

    public static Impl_C C = new Impl_C();

}
