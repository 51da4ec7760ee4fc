package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

/**
 * Accessors that NotificationManagerCAG implements.
 */
@Accessor
@NakedHolder
public final class NotificationManagerCAGI {

    @ClassName("android.app.NotificationManager")
    @NakedImpl
    interface G extends ClassAccessor {

        @StaticMethodName("getService")
        NakedStaticMethod<IInterface> getService();

        @StaticFieldName("sService")
        NakedStaticObject<IInterface> sService();
    }
}
