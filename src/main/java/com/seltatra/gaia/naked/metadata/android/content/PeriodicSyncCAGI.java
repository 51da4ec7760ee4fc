/*
 * Declares the accessor for PeriodicSync's flexTime field as a long handle. The class is named by
 * literal and the field by string; PeriodicSyncCAG implements it.
 */
package com.seltatra.gaia.naked.metadata.android.content;

import android.content.PeriodicSync;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedSimple;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedLong;

@Accessor
@NakedHolder
public final class PeriodicSyncCAGI {

    @ClassRef(PeriodicSync.class)
    @NakedSimple
    public interface C extends ClassAccessor {

        /**
         * The string must match the field name in PeriodicSync exactly.
         */
        @FieldName("flexTime")
        NakedLong flexTime();
    }
}
