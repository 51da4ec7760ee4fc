/*
 * Declares, through annotations alone, which class and method the implementation
 * IContextHubServiceCAG must reach. C targets android.hardware.location.IContextHubService, and
 * its nested Stub targets the $Stub class and names a static asInterface method with one IBinder
 * parameter, returning an IInterface handle.
 */
package com.seltatra.gaia.naked.metadata.android.hardware.location;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.OptionalAccessor;
import com.seltatra.gaia.annotation.ParamTypes;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@AccessorSpec
@NakedMeta
public final class IContextHubServiceCAGI {
    @TargetClass("android.hardware.location.IContextHubService")
    @RequiredAccessor
    public interface C extends ClassAccessor {
        /**
         * Unlike the required outer accessor, Stub is annotated optional.
         */
        @TargetClass("android.hardware.location.IContextHubService$Stub")
        @OptionalAccessor
        interface Stub extends ClassAccessor {
            @ParamTypes(IBinder.class)
            @StaticMethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
