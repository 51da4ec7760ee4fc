package com.seltatra.gaia.naked.metadata.android.media;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * android.media.IAudioService
 */
@Accessor
@NakedHolder
public final class IAudioServiceCAGI {

    @ClassName("android.media.IAudioService")
    @NakedImpl
    public interface G extends ClassAccessor {

        @ClassName("android.media.IAudioService$Stub")
        @NakedImpl
        interface Stub extends ClassAccessor {
            @MethodName("asInterface")
            @ParamType(IBinder.class)
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
