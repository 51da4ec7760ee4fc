/*
 * Specifies an accessor for android.view.IGraphicsStats and its inner Stub class. The static
 * asInterface(IBinder) is exposed as a NakedStaticMethod returning IInterface, the same Stub
 * pattern that IWindowManagerCAG implements.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.ParamTypes;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClassName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorSpec
@Metadata
public final class IGraphicsStatsCAGI {

    @TargetClassName("android.view.IGraphicsStats")
    @Accessor
    public interface M23 extends ClassAccessor {

        /**
         * The inner class is named in the $ binary form, which a by-name class lookup needs for
         * nested classes.
         */
        @TargetClassName("android.view.IGraphicsStats$Stub")
        @Accessor
        interface Stub extends ClassAccessor {
            @ParamTypes(IBinder.class)
            @StaticMethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
