package com.seltatra.gaia.naked.metadata.android.os.storage;

import android.os.IInterface;
import android.os.storage.StorageManager;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that StorageManagerCAG implements.
 */
@Accessor
@NakedHolder
public final class StorageManagerCAGI {

    @ClassRef(StorageManager.class)
    @NakedImpl
    interface C extends ClassAccessor {

        @FieldName("mStorageManager")
        NakedObject<IInterface> mStorageManager();

        @StaticFieldName("sStorageManager")
        NakedStaticObject<IInterface> sStorageManager();
    }
}
