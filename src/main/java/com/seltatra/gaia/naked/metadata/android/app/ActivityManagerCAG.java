/*
 * Gives typed access, by name, to static members of android.app.ActivityManager through three
 * holder classes, each implementing one nested interface of ActivityManagerCAGI. Each holder keeps
 * an InitOnceClass for the target class and one InitOnce per member, and each accessor only
 * returns that InitOnce's value. Every member lookup calls ORG_CLASS(), so it depends on the class
 * holder. Callers reach the holders through the public static instances G, M23 and O26.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.app.ActivityManager;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticInt;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class ActivityManagerCAG {

    /**
     * These are static fields, so each instance is created when ActivityManagerCAG initializes,
     * and each is the shared holder for its interface.
     */
    public static Impl_G G = new Impl_G();
    public static Impl_M23 M23 = new Impl_M23();
    public static Impl_O26 O26 = new Impl_O26();

    @NakedImpl
    public static final class Impl_G implements ActivityManagerCAGI.G {

        /**
         * Declared before the InitOnce fields because their lambdas call ORG_CLASS(), which reads
         * this field; placed after them, it could still be null if InitOnce ran a lambda during
         * construction.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass(ActivityManager.class);

        /**
         * The string is the exact static field name looked up on ActivityManager, and the lookup
         * is handed to InitOnce as a lambda rather than built here.
         */
        private InitOnce<NakedStaticInt> __START_INTENT_NOT_RESOLVED = new InitOnce<>(() -> new NakedStaticInt(ORG_CLASS(), "START_INTENT_NOT_RESOLVED"));

        private InitOnce<NakedStaticInt> __START_CANCELED = new InitOnce<>(() -> new NakedStaticInt(ORG_CLASS(), "START_CANCELED"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticInt START_CANCELED() {
            return __START_CANCELED.get();
        }

        @Override
        public NakedStaticInt START_INTENT_NOT_RESOLVED() {
            return __START_INTENT_NOT_RESOLVED.get();
        }
    }

    @NakedImpl
    public static final class Impl_M23 implements ActivityManagerCAGI.M23 {


        private InitOnceClass __ORG_CLASS = new InitOnceClass(ActivityManager.class);


        private InitOnce<NakedStaticInt> __START_NOT_CURRENT_USER_ACTIVITY = new InitOnce<>(() -> new NakedStaticInt(ORG_CLASS(), "START_NOT_CURRENT_USER_ACTIVITY"));

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticInt START_NOT_CURRENT_USER_ACTIVITY() {
            return __START_NOT_CURRENT_USER_ACTIVITY.get();
        }
    }

    @NakedImpl
    public static final class Impl_O26 implements ActivityManagerCAGI.O26 {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(ActivityManager.class);

        /**
         * getService is bound as a static method whose result is typed IInterface, while
         * IActivityManagerSingleton is a static field typed only as Object.
         */
        private InitOnce<NakedStaticMethod<IInterface>> __getService = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "getService"));
        private InitOnce<NakedStaticObject<Object>> __IActivityManagerSingleton = new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(), "IActivityManagerSingleton"));

        @Override
        public NakedStaticObject<Object> IActivityManagerSingleton() {
            return __IActivityManagerSingleton.get();
        }

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticMethod<IInterface> getService() {
            return __getService.get();
        }
    }

}
