/*
 * Describes reflective access to android.os.storage.StorageVolume: the getPath method and the
 * instance fields mPath, a File, and mState, a String. The class is named by string rather than by
 * a class literal. Each member handle comes from a supplier over ORG_CLASS(), held in an InitOnce.
 * The accessors on the shared instance G return what InitOnce.get() yields.
 */
package com.seltatra.gaia.naked.metadata.android.os.storage;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class StorageVolumeCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements StorageVolumeCAGI.G {
        /**
         * A name string is used here, where the StorageManager holder uses a class literal.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.storage.StorageVolume");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * No parameter types are given, whereas the asInterface lookup passes IBinder.class.
         */
        private InitOnce<NakedMethod<String>> __getPath = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getPath"));

        @Override
        public NakedObject<java.io.File> mPath() {
            return __mPath.get();
        }

        /**
         * The raw field is typed as File, while getPath is typed as returning String.
         */
        private InitOnce<NakedObject<java.io.File>> __mPath = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mPath"));

        @Override
        public NakedMethod<String> getPath() {
            return __getPath.get();
        }

        @Override
        public NakedObject<String> mState() {
            return __mState.get();
        }

        private InitOnce<NakedObject<String>> __mState = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mState"));
    }
}
