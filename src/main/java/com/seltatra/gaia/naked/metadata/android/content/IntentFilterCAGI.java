/*
 * Declares the accessor for android.content.IntentFilter's mActions field. The class is named by
 * literal and the field by string; IntentFilterCAG implements it.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.IntentFilter;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;

@Accessor
@NakedHolder
public final class IntentFilterCAGI {

    @ClassRef(IntentFilter.class)
    @NakedImpl
    public interface G extends ClassAccessor {

        /**
         * The string must match the framework field name exactly; the method name is just the
         * accessor's label.
         */
        @FieldName("mActions")
        NakedObject<List<String>> mActions();
    }
}
