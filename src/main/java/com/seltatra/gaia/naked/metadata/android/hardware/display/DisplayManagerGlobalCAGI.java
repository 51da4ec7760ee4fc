package com.seltatra.gaia.naked.metadata.android.hardware.display;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Accessors that DisplayManagerGlobalCAG implements.
 */
@Accessor
@NakedHolder
public final class DisplayManagerGlobalCAGI {

    @ClassName("android.hardware.display.DisplayManagerGlobal")
    @NakedImpl
    interface G extends ClassAccessor {

        NakedStaticMethod<Object> getInstance();

        NakedObject<IInterface> mDm();
    }
}
