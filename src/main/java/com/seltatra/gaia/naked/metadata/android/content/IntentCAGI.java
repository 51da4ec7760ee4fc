package com.seltatra.gaia.naked.metadata.android.content;

import android.content.Intent;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that IntentCAG implements.
 */
@Accessor
@NakedHolder
public final class IntentCAGI {

    @ClassRef(Intent.class)
    @NakedImpl
    interface C extends ClassAccessor {

        @StaticFieldName("EXTRA_USER_HANDLE")
        NakedStaticObject<String> EXTRA_USER_HANDLE();

        @StaticFieldName("FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT")
        NakedStaticInt FLAG_RECEIVER_REGISTERED_ONLY_BEFORE_BOOT();
    }
}
