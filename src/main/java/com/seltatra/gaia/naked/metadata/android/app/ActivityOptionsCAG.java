package com.seltatra.gaia.naked.metadata.android.app;

import android.os.Bundle;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * Implements ActivityOptionsCAGI.
 */
@NakedHolder
public final class ActivityOptionsCAG {

    @NakedImpl
    public static final class Impl_J16 implements ActivityOptionsCAGI.J16 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityOptions");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS(), new Class[]{Bundle.class}));
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }
    }

    public static Impl_J16 J16 = new Impl_J16();

    @NakedImpl
    public static final class Impl_C implements ActivityOptionsCAGI.C {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityOptions");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Boolean>> __getLaunchTaskBehind = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "getLaunchTaskBehind"));
        @Override
        public NakedMethod<Boolean> getLaunchTaskBehind() {
            return __getLaunchTaskBehind.get();
        }

        private InitOnce<NakedMethod<Integer>> __getLaunchTaskId = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "getLaunchTaskId"));
        @Override
        public NakedMethod<Integer> getLaunchTaskId() {
            return __getLaunchTaskId.get();
        }
    }

    public static Impl_C C = new Impl_C();
}
