package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * Implements IActivityManagerCAGI.
 */
@NakedHolder
public final class IActivityManagerCAG {

    @NakedImpl
    public static final class Impl_N24 implements IActivityManagerCAGI.N24 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IActivityManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Boolean>> __finishActivity = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "finishActivity", new Class[]{IBinder.class, int.class, Intent.class, int.class}));
        @Override
        public NakedMethod<Boolean> finishActivity() {
            return __finishActivity.get();
        }
    }

    public static Impl_N24 N24 = new Impl_N24();

    @NakedImpl
    public static final class Impl_L21_M23 implements IActivityManagerCAGI.L21_M23 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.IActivityManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Boolean>> __finishActivity = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "finishActivity", new Class[]{IBinder.class, int.class, Intent.class, boolean.class}));
        @Override
        public NakedMethod<Boolean> finishActivity() {
            return __finishActivity.get();
        }
    }

    public static Impl_L21_M23 L21_M23 = new Impl_L21_M23();
}
