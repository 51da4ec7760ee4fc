package com.seltatra.gaia.naked.metadata.android.content;

import android.content.SyncAdapterType;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;

/**
 * Accessors that SyncAdapterTypeCAG implements.
 */
@Accessor
@NakedHolder
public final class SyncAdapterTypeCAGI {

    @ClassRef(SyncAdapterType.class)
    @NakedImpl
    interface C extends ClassAccessor {

        NakedConstructor<SyncAdapterType> ctor();
    }

    @ClassRef(SyncAdapterType.class)
    @NakedImpl
    interface CN24 extends ClassAccessor {

        NakedConstructor<SyncAdapterType> ctor();
    }
}
