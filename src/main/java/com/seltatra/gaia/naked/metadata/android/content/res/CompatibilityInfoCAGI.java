package com.seltatra.gaia.naked.metadata.android.content.res;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * android.content.res.CompatibilityInfo
 */
@Accessor
@NakedHolder
public final class CompatibilityInfoCAGI {

    @ClassName("android.content.res.CompatibilityInfo")
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticFieldName("DEFAULT_COMPATIBILITY_INFO")
        NakedStaticObject<Object> DEFAULT_COMPATIBILITY_INFO();
    }
}
