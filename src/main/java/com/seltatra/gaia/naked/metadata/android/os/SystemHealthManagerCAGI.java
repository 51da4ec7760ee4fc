/*
 * Declares the accessor contract for android.os.health.SystemHealthManager, binding
 * mBatteryStats() to the instance field of that name.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@NakedHolder
@Accessor
public final class SystemHealthManagerCAGI {

    @ClassName("android.os.health.SystemHealthManager")
    @NakedImpl
    public interface G extends ClassAccessor {

        /**
         * The field is typed only as IInterface, so callers get a generic binder interface and
         * must cast it to use anything more specific.
         */
        @FieldName("mBatteryStats")
        NakedObject<IInterface> mBatteryStats();
    }
}
