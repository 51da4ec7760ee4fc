package com.seltatra.gaia.naked.metadata.android.view.autofill;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Implements AutofillManagerCAGI.
 */
@NakedHolder
public final class AutofillManagerCAG {

    @NakedImpl
    public static final class Impl_O26 implements AutofillManagerCAGI.O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.view.autofill.AutofillManager");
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
}
