package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.FieldName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.Service
 */
@Accessor
@NakedHolder
public final class ServiceCAGI {

    /**
     * @see android.app.Service
     */
    @NakedImpl
    @ClassName("android.app.Service")
    public interface G extends ClassAccessor {

        @FieldName("mToken")
        NakedObject<IBinder> mToken();
    }
}
