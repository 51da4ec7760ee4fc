/*
 * Implements the two ParceledListSliceCAGI accessor interfaces over the class named
 * android.content.pm.ParceledListSlice. Every handle is built from ORG_CLASS() inside an InitOnce
 * supplier and handed out through that InitOnce's get(). Impl_C covers the static CREATOR, a
 * constructor without parameter types and five methods. Impl_CJ18 covers CREATOR, a constructor
 * taking a List, and getList. The static fields C and CJ18 each hold one shared instance.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.os.Parcelable;

import com.seltatra.gaia.annotation.Entry;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.util.List;

@NakedHolder
public final class ParceledListSliceCAG {

    @Entry
    public static final class Impl_C implements ParceledListSliceCAGI.C {

        /**
         * Declared before every handle field, so Java's textual initializer order guarantees it is
         * set before any supplier that calls ORG_CLASS() could run.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.ParceledListSlice");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        /**
         * The static field is looked up by name on ORG_CLASS(); the Parcelable.Creator type
         * argument is only the declared view of its value.
         */
        private InitOnce<NakedStaticObject<Parcelable.Creator>> __CREATOR = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "CREATOR"));

        @Override
        public NakedStaticObject<Parcelable.Creator> CREATOR() {
            return __CREATOR.get();
        }

        /**
         * Only the method name is supplied, with no parameter types.
         */
        private InitOnce<NakedMethod<Boolean>> __append = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "append"));

        @Override
        public NakedMethod<Boolean> append() {
            return __append.get();
        }

        /**
         * No parameter types are given here, whereas Impl_CJ18 pins its constructor to a single
         * List parameter.
         */
        private InitOnce<NakedConstructor<Parcelable>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS()));

        @Override
        public NakedConstructor<Parcelable> ctor() {
            return __ctor.get();
        }

        private InitOnce<NakedMethod<List<?>>> __getList = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getList"));

        @Override
        public NakedMethod<List<?>> getList() {
            return __getList.get();
        }

        private InitOnce<NakedMethod<Boolean>> __isLastSlice = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "isLastSlice"));

        @Override
        public NakedMethod<Boolean> isLastSlice() {
            return __isLastSlice.get();
        }

        private InitOnce<NakedMethod<Parcelable>> __populateList = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "populateList"));

        @Override
        public NakedMethod<Parcelable> populateList() {
            return __populateList.get();
        }

        private InitOnce<NakedMethod<Void>> __setLastSlice = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "setLastSlice"));

        @Override
        public NakedMethod<Void> setLastSlice() {
            return __setLastSlice.get();
        }

    }

    @Entry
    public static final class Impl_CJ18 implements ParceledListSliceCAGI.CJ18 {

        /**
         * Each Impl keeps its own InitOnceClass, so C and CJ18 resolve the same class name
         * independently.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.ParceledListSlice");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticObject<Parcelable.Creator>> __CREATOR = new InitOnce<>(() -> new NakedStaticObject<>(ORG_CLASS(), "CREATOR"));

        @Override
        public NakedStaticObject<Parcelable.Creator> CREATOR() {
            return __CREATOR.get();
        }


        private InitOnce<NakedConstructor<Parcelable>> __ctor = new InitOnce<>(() -> new NakedConstructor<>(ORG_CLASS(), new Class[]{List.class}));

        @Override
        public NakedConstructor<Parcelable> ctor() {
            return __ctor.get();
        }

        /**
         * Raw List here matches CJ18.getList(), where C uses List<?>.
         */
        private InitOnce<NakedMethod<List>> __getList = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getList"));

        @Override
        public NakedMethod<List> getList() {
            return __getList.get();
        }

    }

    /**
     * Created when ParceledListSliceCAG is initialized; callers share this one instance together
     * with its InitOnce fields.
     */
    public static Impl_C C = new Impl_C();

    public static Impl_CJ18 CJ18 = new Impl_CJ18();

}
