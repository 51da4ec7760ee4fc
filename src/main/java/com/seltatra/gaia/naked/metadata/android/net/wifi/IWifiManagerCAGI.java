package com.seltatra.gaia.naked.metadata.android.net.wifi;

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

/**
 * android.net.wifi.IWifiManager
 */
@Accessor
@NakedHolder
public final class IWifiManagerCAGI {

    @ClassName("android.net.wifi.IWifiManager")
    @NakedImpl
    interface G extends ClassAccessor {

        @ClassName("android.net.wifi.IWifiManager$Stub")
        @NakedImpl
        interface Stub extends ClassAccessor {

            @MethodName("asInterface")
            @ParamType(IBinder.class)
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
