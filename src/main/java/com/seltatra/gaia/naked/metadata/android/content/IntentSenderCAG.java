/*
 * Implements IntentSenderCAGI.G with a handle to IntentSender's mTarget field, typed as plain
 * Object. The static G owns an InitOnceClass for IntentSender and an InitOnce whose lambda
 * resolves the field against ORG_CLASS().
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.IntentSender;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class IntentSenderCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IntentSenderCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(IntentSender.class);
        /**
         * With Object typing, callers must cast the value to whatever mTarget holds.
         */
        private InitOnce<NakedObject<Object>> __mTarget = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mTarget"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedObject<Object> mTarget() {
            return __mTarget.get();
        }
    }
}
