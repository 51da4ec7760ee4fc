/*
 * Declares a single accessor, onRemoveCompleted on android.content.pm.IPackageDataObserver,
 * through @ClassName, @MethodAlias and @ParamType annotations.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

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
public class IPackageDataObserverCAGI {

    @ClassName("android.content.pm.IPackageDataObserver")
    @NakedImpl
    interface G extends ClassAccessor {

        @MethodAlias("onRemoveCompleted")
        @ParamType({String.class, boolean.class})
        NakedMethod<Void> onRemoveCompleted();
    }
}
