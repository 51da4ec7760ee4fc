package com.seltatra.gaia.naked.metadata.android.content;

import android.content.Intent;
import android.os.Bundle;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * Implements IIntentReceiverCAGI.
 */
@NakedHolder
public final class IIntentReceiverCAG {

    @NakedImpl
    public static final class Impl_J17 implements IIntentReceiverCAGI.J17 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.IIntentReceiver");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Void>> __performReceive = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "performReceive", new Class[]{Intent.class, int.class, String.class,
                Bundle.class, boolean.class, boolean.class, int.class}));
        @Override
        public NakedMethod<Void> performReceive() {
            return __performReceive.get();
        }
    }

    public static Impl_J17 J17 = new Impl_J17();

    @NakedImpl
    public static final class Impl__J16 implements IIntentReceiverCAGI._J16 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.IIntentReceiver");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedMethod<Void>> __performReceive = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "performReceive", new Class[]{Intent.class, int.class, String.class,
                Bundle.class, boolean.class, boolean.class}));
        @Override
        public NakedMethod<Void> performReceive() {
            return __performReceive.get();
        }
    }

    public static Impl__J16 _J16 = new Impl__J16();
}
