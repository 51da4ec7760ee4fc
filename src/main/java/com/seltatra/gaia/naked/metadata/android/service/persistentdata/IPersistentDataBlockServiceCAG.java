/*
 * Provides handles for android.service.persistentdata.IPersistentDataBlockService and its nested
 * Stub class, implementing the contracts in IPersistentDataBlockServiceCAGI. Impl_G fetches the
 * outer class. Its Stub field holds an Impl_Stub, which fetches the Stub class and from it the
 * static asInterface method taking an IBinder. Callers reach that method through
 * G.Stub.asInterface().
 */
package com.seltatra.gaia.naked.metadata.android.service.persistentdata;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IPersistentDataBlockServiceCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public final static class Impl_G implements IPersistentDataBlockServiceCAGI.G {

        private InitOnceClass orgClass = new InitOnceClass("android.service.persistentdata.IPersistentDataBlockService");

        /**
         * Created along with each Impl_G, so the shared G instance carries one Stub accessor of
         * its own.
         */
        public Impl_Stub Stub = new Impl_Stub();


        @Override
        public Class ORG_CLASS() {
            return (Class) orgClass.get();
        }

        @NakedImpl
        public final static class Impl_Stub implements IPersistentDataBlockServiceCAGI.G.Stub {

            /**
             * The dollar sign is the runtime name of the nested Stub class, kept apart from the
             * outer class held by Impl_G.
             */
            private InitOnceClass orgClass = new InitOnceClass("android.service.persistentdata.IPersistentDataBlockService$Stub");

            private InitOnce<NakedStaticMethod<IInterface>> asInterfaceHolder = new InitOnce<>(() -> {
                // Calls this Impl_Stub's ORG_CLASS(), not the outer one, so asInterface is looked
                // up on the Stub class.
                return new NakedStaticMethod<IInterface>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class});
            });

            @Override
            public Class ORG_CLASS() {
                return (Class) orgClass.get();
            }

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return asInterfaceHolder.get();
            }
        }
    }
}
