package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;

/**
 * Implements PackageUserStateCAGI.
 */
@NakedHolder
public final class PackageUserStateCAG {

    @NakedImpl
    public static final class Impl_G implements PackageUserStateCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.PackageUserState");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS()));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
