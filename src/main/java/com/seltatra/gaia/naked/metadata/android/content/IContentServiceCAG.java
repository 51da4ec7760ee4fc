/*
 * Implements IContentServiceCAGI.G and its nested Stub accessor. They reach
 * android.content.IContentService and IContentService$Stub by name, and Stub exposes the static
 * method asInterface(IBinder). Each handle is built by a lambda passed to InitOnce or
 * InitOnceClass, so no lookup runs while the field is being initialised.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IContentServiceCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IContentServiceCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.IContentService");
        /**
         * Stub is an instance field, so each Impl_G carries its own Impl_Stub; the shared static G
         * supplies the one in use.
         */
        public Impl_Stub Stub = new Impl_Stub();

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_Stub implements IContentServiceCAGI.G.Stub {
            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.IContentService$Stub");
            /**
             * ORG_CLASS() here is Impl_Stub's own method, so asInterface is looked up on the Stub
             * class, not on the outer interface. The single IBinder entry must match the method's
             * parameter list.
             */
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(),
                    "asInterface", new Class[]{IBinder.class}));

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
