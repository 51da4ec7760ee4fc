package com.seltatra.gaia.naked.metadata.android.media;

import android.media.AudioManager;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that AudioManagerCAG implements.
 */
@Accessor
@NakedHolder
public final class AudioManagerCAGI {

    @ClassRef(AudioManager.class)
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticMethodName("getService")
        NakedStaticMethod getService();

        @StaticFieldName("sService")
        NakedStaticObject<IInterface> sService();
    }
}
