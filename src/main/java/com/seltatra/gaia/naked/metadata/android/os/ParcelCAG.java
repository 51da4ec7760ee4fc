/*
 * Gives reflective access to the instance method readParcelableCreator(ClassLoader) of
 * android.os.Parcel, implementing ParcelCAGI.G. The shared G instance resolves the class and
 * builds the NakedMethod inside an InitOnce supplier, which readParcelableCreator() reads through
 * get().
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Parcelable;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

@NakedHolder
public final class ParcelCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements ParcelCAGI.G {

        /**
         * Parcel is given as a name string rather than a class literal, and InitOnceClass is
         * handed that string to resolve.
         */
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.Parcel");

        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        //------------------ METHOD DECLARE BEGIN ------------------//
        private InitOnce<NakedMethod<Parcelable.Creator<?>>> __readParcelableCreator =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "readParcelableCreator", new Class[]{ClassLoader.class}));

        @Override
        public NakedMethod<Parcelable.Creator<?>> readParcelableCreator() {
            return __readParcelableCreator.get();
        }
        //------------------ METHOD DECLARE END ------------------//
    }
}
