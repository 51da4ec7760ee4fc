/*
 * Declares the accessor contract for IPersistentDataBlockService, with Stub nested as a child
 * interface. Stub exposes the static asInterface method, which takes an IBinder and returns an
 * IInterface. IPersistentDataBlockServiceCAG implements both levels.
 */
package com.seltatra.gaia.naked.metadata.android.service.persistentdata;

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
public final class IPersistentDataBlockServiceCAGI {

    @ClassName("android.service.persistentdata.IPersistentDataBlockService")
    @NakedImpl
    public interface G extends ClassAccessor {

        @ClassName("android.service.persistentdata.IPersistentDataBlockService$Stub")
        @NakedImpl
        interface Stub extends ClassAccessor {

            /**
             * The declared result type is the general IInterface, so callers need a cast to reach
             * the service's own methods.
             */
            @ParamType({IBinder.class})
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();

        }
    }
}
