package com.seltatra.gaia.naked.metadata.android.content;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Implements ClipboardManagerCAGI.
 */
@NakedHolder
public final class ClipboardManagerCAG {

    @NakedImpl
    public static final class Impl_O26 implements ClipboardManagerCAGI.O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.ClipboardManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedObject<IInterface>> __mService = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mService"));
        @Override
        public NakedObject<IInterface> mService() {
            return __mService.get();
        }
    }

    public static Impl_O26 O26 = new Impl_O26();

    @NakedImpl
    public static final class Impl__N24 implements ClipboardManagerCAGI._N24 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.ClipboardManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<IInterface>> __getService = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "getService"));
        @Override
        public NakedStaticMethod<IInterface> getService() {
            return __getService.get();
        }

        private InitOnce<NakedStaticObject<IInterface>> __sService = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "sService"));
        @Override
        public NakedStaticObject<IInterface> sService() {
            return __sService.get();
        }
    }

    public static Impl__N24 _N24 = new Impl__N24();
}
