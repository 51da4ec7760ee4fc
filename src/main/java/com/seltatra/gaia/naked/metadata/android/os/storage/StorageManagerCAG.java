/*
 * Holds reflective handles into android.os.storage.StorageManager: the static field
 * sStorageManager and the instance field mStorageManager, both typed as IInterface. Each handle is
 * stored in an InitOnce with a supplier built over ORG_CLASS(). The accessors on the shared
 * instance C return what that InitOnce yields.
 */
package com.seltatra.gaia.naked.metadata.android.os.storage;

import android.os.IInterface;
import android.os.storage.StorageManager;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class StorageManagerCAG {

    public static Impl_C C = new Impl_C();

    @NakedImpl
    public static final class Impl_C implements StorageManagerCAGI.C {
        /**
         * Built from the StorageManager class literal, so this target class is fixed at compile
         * time rather than looked up by name.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(StorageManager.class);

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<IInterface>> __sStorageManager =
                new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(), "sStorageManager"));

        @Override
        public NakedObject<IInterface> mStorageManager(){
            return __mStorageManager.get();
        }

        /**
         * The supplier reads ORG_CLASS() only when InitOnce runs it. So declaring this field below
         * the accessor that returns it does not change the result.
         */
        private InitOnce<NakedObject<IInterface>> __mStorageManager =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mStorageManager"));

        @Override
        public NakedStaticObject<IInterface> sStorageManager(){
            return __sStorageManager.get();
        }

    }
}
