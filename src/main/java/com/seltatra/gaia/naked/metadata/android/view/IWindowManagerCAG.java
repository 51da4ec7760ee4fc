/*
 * Implements the IWindowManagerCAGI.G spec for android.view.IWindowManager and its Stub inner
 * class, mainly to reach Stub.asInterface(IBinder). The outer and inner accessors each look up
 * their own class by name, and a caller reaches the method handle through
 * IWindowManagerCAG.G.Stub.asInterface().
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Metadata
public final class IWindowManagerCAG {

    public static Impl_G G = new Impl_G();

    @Accessor
    public static final class Impl_G implements IWindowManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.view.IWindowManager");

        /**
         * Created along with Impl_G. Impl_Stub keeps its own class handle and does not depend on
         * the outer ORG_CLASS().
         */
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Accessor
        public static final class Impl_Stub implements IWindowManagerCAGI.G.Stub {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.view.IWindowManager$Stub");

            /**
             * new Class[]{IBinder.class} fixes the parameter list, so only the asInterface
             * overload that takes a single IBinder is targeted.
             */
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(
                    () -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class})
            );

            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }
    }
}
