/*
 * Exposes reflective handles on android.location.ILocationManager through the static instance G
 * and its nested Stub field, implementing ILocationManagerCAGI.G and its Stub. G's ORG_CLASS()
 * yields the interface class, Stub's yields ILocationManager$Stub, and asInterface() returns a
 * static-method handle on the latter.
 */
package com.seltatra.gaia.naked.metadata.android.location;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Lazily resolved reflection handles for android.location.ILocationManager.
 */

@NakedMeta
public final class ILocationManagerCAG {
    public static Impl_G G = new Impl_G();

    @RequiredAccessor
    public static final class Impl_G implements ILocationManagerCAGI.G {
        private InitOnceClass orgClass = new InitOnceClass("android.location.ILocationManager");
        /**
         * Created with each Impl_G; as a static nested class it keeps its own orgClass rather than
         * reading the outer one.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return orgClass.get();
        }

        @RequiredAccessor
        public static final class Impl_Stub implements ILocationManagerCAGI.G.Stub {
            private InitOnceClass orgClass = new InitOnceClass("android.location.ILocationManager$Stub");
            /**
             * Built in a lambda, so the lookup of the IBinder-taking asInterface waits until
             * InitOnce runs it.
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
