/*
 * Describes two callbacks on android.content.pm.IPackageDataObserver2 as annotated accessor
 * methods, each returning a NakedMethod handle with no return value.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.content.Intent;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodAlias;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;

@Accessor
@NakedHolder
public class IPackageDataObserver2CAGI {

    @ClassName("android.content.pm.IPackageDataObserver2")
    @NakedImpl
    interface G extends ClassAccessor {

        @MethodAlias("onPackageDeleted")
        @ParamType({String.class, int.class, String.class})
        NakedMethod<Void> onPackageDeleted();

        @MethodAlias("onUserActionRequired")
        @ParamType(Intent.class)
        NakedMethod<Void> onUserActionRequired();
    }
}
