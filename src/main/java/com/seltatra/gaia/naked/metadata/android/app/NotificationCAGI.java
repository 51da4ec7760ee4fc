/*
 * Declares the accessor interfaces that NotificationCAG implements. @ClassRef names each target
 * class. @FieldName, @MethodName or @StaticMethodName together with @ParamType name each member.
 * The implementing classes repeat the same member names and parameter type lists, so a change here
 * must be mirrored there to keep the two in agreement.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class NotificationCAGI {

    @ClassRef(Notification.class)
    @NakedImpl
    public interface G extends ClassAccessor {
        /**
         * The types are listed in declaration order and match the Class array passed in
         * NotificationCAG.Impl_G.
         */
        @ParamType({Context.class, CharSequence.class, CharSequence.class, PendingIntent.class})
        @MethodName("setLatestEventInfo")
        NakedMethod<Void> setLatestEventInfo();
    }

    @ClassRef(Notification.class)
    @NakedImpl
    public interface L extends ClassAccessor {

        @ClassRef(Notification.Builder.class)
        @NakedImpl
        interface Builder extends ClassAccessor {

            @ParamType({Context.class, Notification.class})
            @StaticMethodName("rebuild")
            NakedStaticMethod<Notification> rebuild();
        }

    }

    @ClassRef(Notification.class)
    @NakedImpl
    public interface M extends ClassAccessor {

        @FieldName("mLargeIcon")
        NakedObject<Icon> mLargeIcon();

        @FieldName("mSmallIcon")
        NakedObject<Icon> mSmallIcon();
    }

    @ClassRef(Notification.class)
    @NakedImpl
    interface O26 extends ClassAccessor {

        @FieldName("mChannelId")
        NakedObject<String> mChannelId();
    }
}
