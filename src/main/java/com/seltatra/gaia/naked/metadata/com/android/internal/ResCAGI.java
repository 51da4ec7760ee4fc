package com.seltatra.gaia.naked.metadata.com.android.internal;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * com.android.internal.R, the platform's own resource ids.
 */
@Accessor
@NakedHolder
public final class ResCAGI {

    @ClassName("com.android.internal.R")
    @NakedImpl
    interface G extends ClassAccessor {

        @ClassName("com.android.internal.R$styleable")
        @NakedImpl
        interface styleable extends ClassAccessor {

            @StaticFieldName("Window")
            NakedStaticObject<int[]> Window();

            @StaticFieldName("Window_windowIsFloating")
            NakedStaticInt Window_windowIsFloating();

            @StaticFieldName("Window_windowIsTranslucent")
            NakedStaticInt Window_windowIsTranslucent();

            @StaticFieldName("Window_windowShowWallpaper")
            NakedStaticInt Window_windowShowWallpaper();

            @StaticFieldName("Window_windowSwipeToDismiss")
            NakedStaticInt Window_windowSwipeToDismiss();
        }
    }
}
