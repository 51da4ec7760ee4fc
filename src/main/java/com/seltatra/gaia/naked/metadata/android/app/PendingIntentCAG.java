/*
 * Reflective handles on android.app.PendingIntent. Impl_G exposes the mTarget field typed as
 * IInterface, and Impl_J18 exposes the method getIntent with no parameter types. Each builds its
 * NakedObject or NakedMethod in an InitOnce lambda against ORG_CLASS(), so the handle is
 * constructed only when that lambda is invoked.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
public final class PendingIntentCAG {

    /**
     * Public, non-final singletons implementing the matching PendingIntentCAGI interfaces.
     */
    public static Impl_G G = new Impl_G();
    public static Impl_J18 J18 = new Impl_J18();

    @NakedImpl
    public static final class Impl_G implements PendingIntentCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(PendingIntent.class);
        private InitOnce<NakedObject<IInterface>> __mTarget = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mTarget"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedObject<IInterface> mTarget() {
            return __mTarget.get();
        }
    }

    @NakedImpl
    public static final class Impl_J18 implements PendingIntentCAGI.J18 {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(PendingIntent.class);
        /**
         * No parameter array is passed, matching a no-argument getIntent, whereas the LoadedApkCAG
         * method handles all pass a Class array.
         */
        private InitOnce<NakedMethod<Intent>> __getIntent = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getIntent"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedMethod<Intent> getIntent() {
            return __getIntent.get();
        }
    }
}
