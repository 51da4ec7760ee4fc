package com.seltatra.gaia.naked.metadata.android.view.autofill;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * android.view.autofill.AutofillManager (from 8.0 on)
 */
@Accessor
@NakedHolder
public final class AutofillManagerCAGI {

    @ClassName("android.view.autofill.AutofillManager")
    @NakedImpl
    interface O26 extends ClassAccessor {

        @FieldName("mService")
        NakedObject<IInterface> mService();
    }
}
