/*
 * Gives typed access to the static getService method and the IActivityTaskManagerSingleton field
 * of android.app.ActivityTaskManager through one holder, reached as G. The holder resolves the
 * class through InitOnceClass, and both member lookups call ORG_CLASS() inside lambdas handed to
 * InitOnce, so they depend on that class holder.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class ActivityTaskManagerCAG {
    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements ActivityTaskManagerCAGI.G {

        /**
         * The class is given as a name string rather than a class literal, as ActivityManagerCAG
         * does, so this file holds no compile-time reference to ActivityTaskManager; it stays
         * declared before the fields whose lambdas read it.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.ActivityTaskManager");

        private InitOnce<NakedStaticObject<Object>> __IActivityTaskManagerSingleton = new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(), "IActivityTaskManagerSingleton"));
        private InitOnce<NakedStaticMethod<IInterface>> __getService = new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "getService"));

        @Override
        public NakedStaticObject<Object> IActivityTaskManagerSingleton() {
            return __IActivityTaskManagerSingleton.get();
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
