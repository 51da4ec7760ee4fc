/*
 * Declares the accessor contract for android.os.Parcel, naming the class by string and binding
 * readParcelableCreator() to the method of that name that takes one ClassLoader.
 */
package com.seltatra.gaia.naked.metadata.android.os;

import android.os.Parcelable;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@NakedHolder
@Accessor
public class ParcelCAGI {

    /**
     * G has no access modifier, so it is package-private. ParcelCAG, in the same package, can
     * still implement it.
     */
    @ClassName("android.os.Parcel")
    @NakedImpl
    interface G extends ClassAccessor {

        //------------------ METHOD DECLARE BEGIN ------------------//
        @MethodName("readParcelableCreator")
        @ParamType({ClassLoader.class})
        NakedMethod<Parcelable.Creator<?>> readParcelableCreator();
        //------------------ METHOD DECLARE END ------------------//
    }
}
