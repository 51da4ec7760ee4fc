/*
 * Implements the ILauncherAppsCAGI accessors. One static G instance holds a Stub instance, whose
 * InitOnceClass names the nested Stub class by string and whose InitOnce yields a static-method
 * handle for asInterface.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class ILauncherAppsCAG {

    public static Impl_G G = new Impl_G();

    public static final class Impl_G implements ILauncherAppsCAGI.G {

        public Impl_Stub Stub = new Impl_Stub();

        @NakedImpl
        public static final class Impl_Stub implements ILauncherAppsCAGI.G.Stub {

            /**
             * The class is given by its binary name, with $ separating the nested Stub, because it
             * is not referenced as a compile-time type here.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.ILauncherApps$Stub");
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface"));

            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }

        }
    }
}
