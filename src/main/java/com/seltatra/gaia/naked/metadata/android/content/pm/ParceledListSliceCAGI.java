/*
 * Declares, by annotations, two accessor interfaces for android.content.pm.ParceledListSlice,
 * which ParceledListSliceCAG implements. Each annotation names the member a handle stands for:
 * @StaticFieldName a static field, @MethodName a method, and @Ctor a constructor, with @ParamType
 * adding parameter types. C lists the wider member set, while CJ18 lists only CREATOR, a List
 * constructor and getList.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.os.Parcelable;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.Ctor;
import com.seltatra.gaia.annotation.Entry;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

import java.util.List;

@Accessor
@NakedHolder
public final class ParceledListSliceCAGI {

    @Entry
    @ClassName("android.content.pm.ParceledListSlice")
    public interface C extends ClassAccessor {

        @StaticFieldName("CREATOR")
        NakedStaticObject<Parcelable.Creator> CREATOR();

        @MethodName("append")
        NakedMethod<Boolean> append();

        @Ctor
        NakedConstructor<Parcelable> ctor();

        @MethodName("getList")
        NakedMethod<List<?>> getList();

        @MethodName("isLastSlice")
        NakedMethod<Boolean> isLastSlice();

        @MethodName("populateList")
        NakedMethod<Parcelable> populateList();

        @MethodName("setLastSlice")
        NakedMethod<Void> setLastSlice();

    }

    @Entry
    @ClassName("android.content.pm.ParceledListSlice")
    public interface CJ18 extends ClassAccessor {

        @StaticFieldName("CREATOR")
        NakedStaticObject<Parcelable.Creator> CREATOR();

        @Ctor
        @ParamType(List.class)
        NakedConstructor<Parcelable> ctor();

        @MethodName("getList")
        NakedMethod<List> getList();

    }

}
