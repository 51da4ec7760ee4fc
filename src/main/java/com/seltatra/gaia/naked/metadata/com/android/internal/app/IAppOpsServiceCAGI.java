/*
 * Declares reflective accessor metadata for the hidden IAppOpsService interface and its nested
 * Stub class, naming each target by a string in @ClassName. The nested Stub accessor exposes the
 * static asInterface method, typed to return an IInterface.
 */
package com.seltatra.gaia.naked.metadata.com.android.internal.app;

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
public final class IAppOpsServiceCAGI {

    @NakedImpl
    @ClassName("com.android.internal.app.IAppOpsService")
    public interface G extends ClassAccessor {

        @NakedImpl
        @ClassName("com.android.internal.app.IAppOpsService$Stub")
        interface Stub extends ClassAccessor {
            /**
             * asInterface is declared with a single parameter, of type IBinder.
             */
            @ParamType(IBinder.class)
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }

    }

}
