/*
 * Exposes reflective handles on android.hardware.location.IContextHubService through the static
 * instance C and its nested Stub field, mirroring IContextHubServiceCAGI.C. The outer and nested
 * levels each resolve their own class by name. Stub's asInterface() returns a static-method handle
 * built on IContextHubService$Stub that takes one IBinder.
 */
package com.seltatra.gaia.naked.metadata.android.hardware.location;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.OptionalAccessor;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Lazily resolved reflection handles for android.hardware.location.IContextHubService.
 */

@NakedMeta
public final class IContextHubServiceCAG {
    public static Impl_C C = new Impl_C();

    @RequiredAccessor
    public static final class Impl_C implements IContextHubServiceCAGI.C {
        private InitOnceClass orgClass = new InitOnceClass("android.hardware.location.IContextHubService");
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return orgClass.get();
        }

        @OptionalAccessor
        public static final class Impl_Stub implements IContextHubServiceCAGI.C.Stub {
            private InitOnceClass orgClass = new InitOnceClass("android.hardware.location.IContextHubService$Stub");
            /**
             * The lambda defers calling ORG_CLASS(), so the $Stub class is resolved only when
             * InitOnce first builds the handle.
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
