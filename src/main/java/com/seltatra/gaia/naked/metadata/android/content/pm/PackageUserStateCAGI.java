/*
 * Declares, through annotations alone, an accessor interface G for the class named
 * android.content.pm.PackageUserState, whose one entry is a constructor handle.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.Ctor;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;

@Accessor
@NakedHolder
public final class PackageUserStateCAGI {

    @NakedImpl
    @ClassName("android.content.pm.PackageUserState")
    public interface G extends ClassAccessor {

        @Ctor
        NakedConstructor<Object> ctor();

    }

}
