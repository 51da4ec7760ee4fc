/*
 * Exposes reflective handles on android.hardware.display.DisplayManagerGlobal through the static
 * instance G, which implements DisplayManagerGlobalCAGI.G. ORG_CLASS() returns the class resolved
 * from its name. getInstance() and mDm() return a static-method handle and an IInterface-typed
 * member handle, each built on that class.
 */
package com.seltatra.gaia.naked.metadata.android.hardware.display;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Lazily resolved reflection handles for android.hardware.display.DisplayManagerGlobal.
 */

@NakedMeta
public final class DisplayManagerGlobalCAG {
    public static Impl_G G = new Impl_G();

    @RequiredAccessor
    public static final class Impl_G implements DisplayManagerGlobalCAGI.G {
        private InitOnceClass orgClass = new InitOnceClass("android.hardware.display.DisplayManagerGlobal");
        /**
         * The handle is built inside a lambda, so ORG_CLASS() runs only when InitOnce invokes it;
         * orgClass is declared first and is already assigned by then.
         */
        private InitOnce<NakedStaticMethod<Object>> getInstanceCache = new InitOnce<>(() -> new NakedStaticMethod<>(
                ORG_CLASS(), "getInstance"));
        private InitOnce<NakedObject<IInterface>> mDmCache = new InitOnce<>(() -> new NakedObject<>(
                ORG_CLASS(), "mDm"));

        @Override
        public Class ORG_CLASS() {
            return orgClass.get();
        }

        @Override
        public NakedStaticMethod<Object> getInstance() {
            return getInstanceCache.get();
        }

        @Override
        public NakedObject<IInterface> mDm() {
            return mDmCache.get();
        }

    }
}
