package com.seltatra.gaia.naked.metadata.android.content.res;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Implements CompatibilityInfoCAGI.
 */
@NakedHolder
public final class CompatibilityInfoCAG {

    @NakedImpl
    public static final class Impl_G implements CompatibilityInfoCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.res.CompatibilityInfo");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<Object>> __DEFAULT_COMPATIBILITY_INFO = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "DEFAULT_COMPATIBILITY_INFO"));
        @Override
        public NakedStaticObject<Object> DEFAULT_COMPATIBILITY_INFO() {
            return __DEFAULT_COMPATIBILITY_INFO.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
