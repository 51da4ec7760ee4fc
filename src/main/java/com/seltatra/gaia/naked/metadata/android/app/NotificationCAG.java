/*
 * Reflective handles on android.app.Notification and Notification.Builder, grouped into four
 * accessor objects that implement the matching NotificationCAGI interfaces. Unlike LoadedApkCAG,
 * the target classes are given as Class literals. Each getter returns its InitOnce holder's get();
 * the holder's lambda builds a NakedMethod, NakedStaticMethod or NakedObject against ORG_CLASS().
 * That construction waits until the lambda is invoked. Impl_G, Impl_M and Impl_O26 all target
 * Notification itself, and Impl_L does too while carrying the nested Builder accessor. The groups
 * differ only in which members they expose.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class NotificationCAG {
    /**
     * Public, non-final singletons; a caller picks the group whose interface declares the member
     * it needs.
     */
    public static Impl_G G = new Impl_G();
    public static Impl_L L = new Impl_L();
    public static Impl_M M = new Impl_M();
    public static Impl_O26 O26 = new Impl_O26();

    @NakedImpl
    public static final class Impl_G implements NotificationCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Notification.class);
        /**
         * The Void type argument marks a method with no return value; the parameters are given in
         * declaration order: Context, two CharSequences, then PendingIntent.
         */
        private InitOnce<NakedMethod<Void>> __setLatestEventInfo = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "setLatestEventInfo", new Class[]{Context.class, CharSequence.class, CharSequence.class, PendingIntent.class}));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedMethod<Void> setLatestEventInfo() {
            return __setLatestEventInfo.get();
        }
    }

    @NakedImpl
    public static final class Impl_L implements NotificationCAGI.L {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Notification.class);
        /**
         * Impl_L exposes only ORG_CLASS() itself; its one member is this nested Builder accessor.
         */
        public Impl_Builder Builder = new Impl_Builder();

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_Builder implements NotificationCAGI.L.Builder {
            private InitOnceClass __ORG_CLASS = new InitOnceClass(Notification.Builder.class);
            private InitOnce<NakedStaticMethod<Notification>> __rebuild = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "rebuild", new Class[]{Context.class, Notification.class}));

            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            @Override
            public NakedStaticMethod<Notification> rebuild() {
                return __rebuild.get();
            }
        }
    }

    @NakedImpl
    public static final class Impl_M implements NotificationCAGI.M {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Notification.class);
        /**
         * Both icon field handles are typed Icon and resolve against Notification.
         */
        private InitOnce<NakedObject<Icon>> __mLargeIcon = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mLargeIcon"));
        private InitOnce<NakedObject<Icon>> __mSmallIcon = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mSmallIcon"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedObject<Icon> mLargeIcon() {
            return __mLargeIcon.get();
        }

        @Override
        public NakedObject<Icon> mSmallIcon() {
            return __mSmallIcon.get();
        }
    }

    @NakedImpl
    public static final class Impl_O26 implements NotificationCAGI.O26 {
        private InitOnceClass __ORG_CLASS = new InitOnceClass(Notification.class);
        /**
         * The field handle is typed String.
         */
        private InitOnce<NakedObject<String>> __mChannelId = new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "mChannelId"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedObject<String> mChannelId() {
            return __mChannelId.get();
        }
    }
}
