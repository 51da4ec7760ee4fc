/*
 * Implements the accessor declared in IPermissionCheckerCAGI for
 * android.permission.IPermissionChecker and its nested Stub class, both resolved by name. G holds
 * the outer class handle and exposes a Stub instance. The Stub's only member is the static
 * asInterface method, which takes an IBinder and is typed to return IInterface. Callers reach it
 * as IPermissionCheckerCAG.G.Stub.asInterface() to turn a binder into the interface.
 */
package com.seltatra.gaia.naked.metadata.android.permission;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IPermissionCheckerCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IPermissionCheckerCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.permission.IPermissionChecker");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_Stub implements IPermissionCheckerCAGI.G.Stub {
            /**
             * The $ separator is the binary-name form of a nested class, which name-based class
             * lookup expects.
             */
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.permission.IPermissionChecker$Stub");

            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            private InitOnce<NakedStaticMethod<IInterface>> __asInterface =
                    new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface", IBinder.class));

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }

        }

        /**
         * This is an instance field, so the stub handle is reached through an Impl_G object such
         * as G.
         */
        public Impl_Stub Stub = new Impl_Stub();

    }

}
