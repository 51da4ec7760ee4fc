/*
 * Declares the accessor for IntentSender's mTarget field. The class is named by literal and the
 * field by string; IntentSenderCAG implements it.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.IntentSender;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public final class IntentSenderCAGI {

    @ClassRef(IntentSender.class)
    @NakedImpl
    public interface G extends ClassAccessor {

        /**
         * Typed as Object, so the contract fixes no type for the field's value.
         */
        @FieldName("mTarget")
        NakedObject<Object> mTarget();
    }

}
