/*
 * Implements IntentCAGI.C with handles to two static fields of android.content.Intent: the String
 * EXTRA_USER_HANDLE and the int FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT. Each handle sits in an
 * InitOnce whose lambda calls ORG_CLASS(), so the field lookup waits until InitOnce runs that
 * lambda.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.Intent;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedSimple;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class IntentCAG {

    public static Impl_C C = new Impl_C();

    @NakedSimple
    public static final class Impl_C implements IntentCAGI.C {
        /**
         * Given the class literal, not a name string, so Intent needs no lookup by name.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Intent.class);
        private InitOnce<NakedStaticObject<String>> __EXTRA_USER_HANDLE = new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(),
                "EXTRA_USER_HANDLE"));
        /**
         * NakedStaticInt rather than NakedStaticObject, because this field is a primitive int.
         */
        private InitOnce<NakedStaticInt> __FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT = new InitOnce<>(() -> new NakedStaticInt(ORG_CLASS(),
                "FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT"));

        @Override
        public NakedStaticObject<String> EXTRA_USER_HANDLE() {
            return __EXTRA_USER_HANDLE.get();
        }

        @Override
        public NakedStaticInt FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT() {
            return __FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT.get();
        }

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }
    }
}
