package com.seltatra.gaia.naked.metadata.android.os.storage;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Accessors that StorageVolumeCAG implements.
 */
@Accessor
@NakedHolder
public final class StorageVolumeCAGI {

    @ClassName("android.os.storage.StorageVolume")
    @NakedImpl
    interface G extends ClassAccessor {

        @FieldName("mPath")
        NakedObject<java.io.File> mPath();

        @MethodName("getPath")
        NakedMethod<String> getPath();

        @FieldName("mState")
        NakedObject<String> mState();
    }
}
