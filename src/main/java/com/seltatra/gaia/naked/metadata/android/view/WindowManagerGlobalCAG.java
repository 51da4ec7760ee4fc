package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Implements WindowManagerGlobalCAGI.
 */
@NakedHolder
public final class WindowManagerGlobalCAG {

    @NakedImpl
    public static final class Impl_G implements WindowManagerGlobalCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.view.WindowManagerGlobal");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<IInterface>> __sWindowManagerService = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "sWindowManagerService"));
        @Override
        public NakedStaticObject<IInterface> sWindowManagerService() {
            return __sWindowManagerService.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
