/*
 * Exposes reflective handles on android.hardware.fingerprint.IFingerprintService through the
 * static instance G and its nested Stub field. Each level keeps its own InitOnceClass, so
 * ORG_CLASS() on G yields the interface while ORG_CLASS() on Stub yields the
 * IFingerprintService$Stub class. asInterface() returns a static-method handle on Stub's class.
 */
package com.seltatra.gaia.naked.metadata.android.hardware.fingerprint;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Lazily resolved reflection handles for android.hardware.fingerprint.IFingerprintService.
 */
@NakedMeta
public final class IFingerprintServiceCAG {
    public static Impl_G G = new Impl_G();

    @RequiredAccessor
    public static final class Impl_G implements IFingerprintServiceCAGI.G {
        private InitOnceClass orgClass = new InitOnceClass("android.hardware.fingerprint.IFingerprintService");
        /**
         * Impl_Stub is a static nested class, so this instance keeps its own orgClass and shares
         * no state with Impl_G.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return orgClass.get();
        }

        @RequiredAccessor
        public static final class Impl_Stub implements IFingerprintServiceCAGI.G.Stub {
            private InitOnceClass orgClass = new InitOnceClass("android.hardware.fingerprint.IFingerprintService$Stub");
            /**
             * The IBinder.class argument selects asInterface by its single IBinder parameter.
             */
            private InitOnce<NakedStaticMethod<IInterface>> asInterfaceCache = new InitOnce<>(() -> new NakedStaticMethod<>(
                    ORG_CLASS(), "asInterface", IBinder.class));

            @Override
            public Class ORG_CLASS() {
                return orgClass.get();
            }

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return asInterfaceCache.get();
            }
        }
    }
}
