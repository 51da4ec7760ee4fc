/*
 * Declares, through annotations, the class and static method that ILauncherAppsCAG targets. G
 * nests Stub in the same way ILauncherApps$Stub is nested.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class ILauncherAppsCAGI {

    public interface G {

        @ClassName("android.content.pm.ILauncherApps$Stub")
        @NakedImpl
        interface Stub extends ClassAccessor {

            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
