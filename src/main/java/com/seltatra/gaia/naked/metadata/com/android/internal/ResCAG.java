package com.seltatra.gaia.naked.metadata.com.android.internal;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Implements ResCAGI.
 */
@NakedHolder
public final class ResCAG {

    @NakedImpl
    public static final class Impl_G implements ResCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.R");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_styleable implements ResCAGI.G.styleable {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("com.android.internal.R$styleable");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedStaticObject<int[]>> __Window = new InitOnce<>(
                    () -> new NakedStaticObject<>(ORG_CLASS(), "Window"));
            @Override
            public NakedStaticObject<int[]> Window() {
                return __Window.get();
            }

            private InitOnce<NakedStaticInt> __Window_windowIsFloating = new InitOnce<>(
                    () -> new NakedStaticInt(ORG_CLASS(), "Window_windowIsFloating"));
            @Override
            public NakedStaticInt Window_windowIsFloating() {
                return __Window_windowIsFloating.get();
            }

            private InitOnce<NakedStaticInt> __Window_windowIsTranslucent = new InitOnce<>(
                    () -> new NakedStaticInt(ORG_CLASS(), "Window_windowIsTranslucent"));
            @Override
            public NakedStaticInt Window_windowIsTranslucent() {
                return __Window_windowIsTranslucent.get();
            }

            private InitOnce<NakedStaticInt> __Window_windowShowWallpaper = new InitOnce<>(
                    () -> new NakedStaticInt(ORG_CLASS(), "Window_windowShowWallpaper"));
            @Override
            public NakedStaticInt Window_windowShowWallpaper() {
                return __Window_windowShowWallpaper.get();
            }

            private InitOnce<NakedStaticInt> __Window_windowSwipeToDismiss = new InitOnce<>(
                    () -> new NakedStaticInt(ORG_CLASS(), "Window_windowSwipeToDismiss"));
            @Override
            public NakedStaticInt Window_windowSwipeToDismiss() {
                return __Window_windowSwipeToDismiss.get();
            }
        }

        public Impl_styleable styleable = new Impl_styleable();
    }

    public static Impl_G G = new Impl_G();
}
