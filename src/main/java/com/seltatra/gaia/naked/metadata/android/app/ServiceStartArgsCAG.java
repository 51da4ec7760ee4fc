/*
 * Implements ServiceStartArgsCAGI.G for android.app.ServiceStartArgs, and callers reach it through
 * the static G instance. Each accessor returns a handle for one member: the constructor taking
 * (boolean, int, int, Intent), or one of the fields taskRemoved, startId, flags and args. Every
 * handle is created inside an InitOnce from a lambda that calls ORG_CLASS(). ORG_CLASS() in turn
 * reads the class named by string through InitOnceClass, so all handles share one class lookup.
 */
package com.seltatra.gaia.naked.metadata.android.app;

import android.content.Intent;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedBoolean;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.ServiceStartArgs
 */
@NakedHolder
public final class ServiceStartArgsCAG {

    @NakedImpl
    public static final class Impl_G implements ServiceStartArgsCAGI.G {

        public Impl_G() {
        }

        /**
         * Declared before every other InitOnce field. Java runs field initializers in textual
         * order, so this field is already assigned when any lambda below calls ORG_CLASS().
         */
        private InitOnceClass __ORG_CLASS =
                new InitOnceClass("android.app.ServiceStartArgs");

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<Object>> __ctor =
                new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(),
                        new Class[]{boolean.class, int.class, int.class, Intent.class}));

        // public ServiceStartArgs(boolean taskRemoved, int startId, int flags, Intent intent);
        @Override
        public NakedConstructor<Object> ctor() {
            return __ctor.get();
        }

        /**
         * A field handle carries only the class and the field name. The Java type is fixed by the
         * handle kind chosen, here NakedBoolean for a boolean field.
         */
        private InitOnce<NakedBoolean> __taskRemoved =
                new InitOnce<>(() -> new NakedBoolean(ORG_CLASS(), "taskRemoved"));

        @Override
        public NakedBoolean taskRemoved() {
            return __taskRemoved.get();
        }

        private InitOnce<NakedInt> __startId =
                new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "startId"));

        @Override
        public NakedInt startId() {
            return __startId.get();
        }

        private InitOnce<NakedInt> __flags =
                new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "flags"));

        @Override
        public NakedInt flags() {
            return __flags.get();
        }

        private InitOnce<NakedObject<Intent>> __args =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "args"));

        @Override
        public NakedObject<Intent> args() {
            return __args.get();
        }
    }

    /**
     * Shared, non-final instance that callers reach as ServiceStartArgsCAG.G. Its InitOnce holders
     * are instance fields, so reusing this one object keeps a single set of lookups.
     */
    public static Impl_G G = new Impl_G();
}
