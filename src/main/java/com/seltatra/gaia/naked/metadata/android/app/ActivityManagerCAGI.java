package com.seltatra.gaia.naked.metadata.android.app;

import android.app.ActivityManager;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that ActivityManagerCAG implements.
 */
@Accessor
@NakedHolder
public final class ActivityManagerCAGI {

    @ClassRef(ActivityManager.class)
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticFieldName("START_CANCELED")
        NakedStaticInt START_CANCELED();

        @StaticFieldName("START_INTENT_NOT_RESOLVED")
        NakedStaticInt START_INTENT_NOT_RESOLVED();
    }

    @ClassRef(ActivityManager.class)
    @NakedImpl
    interface M23 extends ClassAccessor {

        @StaticFieldName("START_NOT_CURRENT_USER_ACTIVITY")
        NakedStaticInt START_NOT_CURRENT_USER_ACTIVITY();
    }

    @ClassRef(ActivityManager.class)
    @NakedImpl
    interface O26 extends ClassAccessor {

        @StaticFieldName("IActivityManagerSingleton")
        NakedStaticObject<Object> IActivityManagerSingleton();

        @StaticMethodName("getService")
        NakedStaticMethod<IInterface> getService();
    }
}
