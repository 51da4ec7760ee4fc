/*
 * Implements the IDropBoxManagerServiceCAGI.G accessor with reflection handles for the hidden
 * IDropBoxManagerService interface and its Stub class, each built from its class-name string.
 * Stub's asInterface handle is built from Stub's own class handle and an IBinder parameter list.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.os;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IDropBoxManagerServiceCAG {

    @NakedImpl
    public static final class Impl_G implements IDropBoxManagerServiceCAGI.G {

        /**
         * This handle refers to the outer interface, while Impl_Stub keeps a separate one for the
         * $Stub class.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.os.IDropBoxManagerService");

        @NakedImpl
        public static final class Impl_Stub implements IDropBoxManagerServiceCAGI.G.Stub {
            private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.os.IDropBoxManagerService$Stub");

            // Resolved lazily on first use
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(
                    () -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface",
                            new Class[]{IBinder.class})
            );

            /**
             * asInterface's handle is built from this class, so the $Stub name must resolve before
             * that method can be found.
             */
            @Override
            public Class ORG_CLASS() {
                return __ORG_CLASS.get();
            }

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }

        /**
         * Impl_G creates exactly one Impl_Stub, held in this public field.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }
    }

    /**
     * The public static field G holds the single Impl_G instance that callers use.
     */
    public static Impl_G G = new Impl_G();
}
