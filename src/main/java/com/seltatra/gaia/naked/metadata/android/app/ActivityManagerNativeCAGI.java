/*
 * Declares, through annotations alone, which static members of android.app.ActivityManagerNative
 * each accessor interface reaches. The @ClassName string names the target class, so no class
 * literal is needed, and each method's annotation names the member it binds.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Accessor
@NakedHolder
public final class ActivityManagerNativeCAGI {

    @ClassName("android.app.ActivityManagerNative")
    @NakedImpl
    public interface _N25 extends ClassAccessor {
        /**
         * Static field named gDefault; its value is handled as a plain Object, unlike the
         * IInterface-typed getDefault method below.
         */
        @StaticFieldName("gDefault")
        NakedStaticObject<Object> gDefault();
    }

    @ClassName("android.app.ActivityManagerNative")
    @NakedImpl
    public interface G extends ClassAccessor {
        @MethodName("getDefault")
        NakedStaticMethod<IInterface> getDefault();
    }

}
