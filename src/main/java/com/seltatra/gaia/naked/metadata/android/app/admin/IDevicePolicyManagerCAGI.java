/*
 * Declares an accessor for android.app.admin.IDevicePolicyManager that exposes only its nested
 * Stub class, naming both by string. The one member is the static asInterface method, which takes
 * an IBinder. Its result is typed as a plain IInterface, since the framework interface is not
 * referenced at compile time.
 */
package com.seltatra.gaia.naked.metadata.android.app.admin;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public final class IDevicePolicyManagerCAGI {

    @NakedImpl
    @ClassName("android.app.admin.IDevicePolicyManager")
    public interface G extends ClassAccessor {

        @NakedImpl
        @ClassName("android.app.admin.IDevicePolicyManager$Stub")
        interface Stub extends ClassAccessor {

            /**
             * The IBinder parameter type selects the one-argument form. As a static method handle,
             * it is called without an instance.
             */
            @ParamType(IBinder.class)
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }

    }
}
