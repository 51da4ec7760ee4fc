/*
 * Declares a single accessor, C, for android.app.ResultInfo, which @ClassName names as a string
 * rather than a Class literal. C exposes two object-typed fields and two int-typed fields.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedVariant;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class ResultInfoCAGI {

    @ClassName("android.app.ResultInfo")
    @NakedVariant
    public interface C extends ClassAccessor {

        @FieldName("mResultWho")
        NakedObject<String> mResultWho();

        /**
         * The two integer fields are wrapped as NakedInt, not NakedObject.
         */
        @FieldName("mRequestCode")
        NakedInt mRequestCode();

        @FieldName("mResultCode")
        NakedInt mResultCode();

        @FieldName("mData")
        NakedObject<Intent> mData();

    }

}
