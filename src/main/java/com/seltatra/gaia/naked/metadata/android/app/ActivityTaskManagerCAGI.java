/*
 * Declares handles for two hidden static members of android.app.ActivityTaskManager: the
 * IActivityTaskManagerSingleton static field and the getService static method.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class ActivityTaskManagerCAGI {


    /**
     * G is package-private, so only types in this package can name it.
     */
    @ClassName("android.app.ActivityTaskManager")
    @NakedImpl
    interface G extends ClassAccessor {
        /**
         * The value is typed only as Object, so callers must cast whatever it yields.
         */
        @StaticFieldName("IActivityTaskManagerSingleton")
        NakedStaticObject<Object> IActivityTaskManagerSingleton();

        /**
         * The result is typed as IInterface, the common Binder interface type.
         */
        @MethodName("getService")
        NakedStaticMethod<IInterface> getService();
    }

}
