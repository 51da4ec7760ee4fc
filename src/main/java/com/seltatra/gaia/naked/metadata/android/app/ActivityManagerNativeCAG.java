package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Implements ActivityManagerNativeCAGI.
 */
@NakedHolder
public final class ActivityManagerNativeCAG {

    @NakedImpl
    public static final class Impl__N25 implements ActivityManagerNativeCAGI._N25 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityManagerNative");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<Object>> __gDefault = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "gDefault"));
        @Override
        public NakedStaticObject<Object> gDefault() {
            return __gDefault.get();
        }
    }

    public static Impl__N25 _N25 = new Impl__N25();

    @NakedImpl
    public static final class Impl_G implements ActivityManagerNativeCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityManagerNative");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod<IInterface>> __getDefault = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "getDefault"));
        @Override
        public NakedStaticMethod<IInterface> getDefault() {
            return __getDefault.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
