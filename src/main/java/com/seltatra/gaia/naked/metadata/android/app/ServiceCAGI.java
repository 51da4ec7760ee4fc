/*
 * Declares a reflection accessor for android.app.Service. The class is named by string, and its
 * single mToken field is exposed as an IBinder-typed NakedObject handle.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IBinder;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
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

        /**
         * Only this string ties the accessor to the framework field, so the compiler cannot catch
         * a name that does not exist on the running platform.
         */
        @FieldName("mToken")
        NakedObject<IBinder> mToken();
    }
}
