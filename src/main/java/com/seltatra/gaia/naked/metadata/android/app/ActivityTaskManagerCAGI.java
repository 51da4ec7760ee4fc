package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.MethodName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
import com.seltatra.gaia.g.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class ActivityTaskManagerCAGI {


    @ClassName("android.app.ActivityTaskManager")
    @NakedImpl
    interface G extends ClassAccessor {
        @StaticFieldName("IActivityTaskManagerSingleton")
        NakedStaticObject<Object> IActivityTaskManagerSingleton();

        @MethodName("getService")
        NakedStaticMethod<IInterface> getService();
    }

}
