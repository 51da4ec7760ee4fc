package com.seltatra.gaia.naked.metadata.android.media;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * android.media.MediaRouter
 */
@Accessor
@NakedHolder
public final class MediaRouterCAGI {

    @ClassName("android.media.MediaRouter")
    @NakedImpl
    public interface G extends ClassAccessor {

        @StaticFieldName("sStatic")
        NakedStaticObject sStatic();

        @ClassName("android.media.MediaRouter$Static")
        @NakedImpl
        interface Static extends ClassAccessor {

            @FieldName("mAudioService")
            NakedObject<IInterface> mAudioService();
        }
    }

}
