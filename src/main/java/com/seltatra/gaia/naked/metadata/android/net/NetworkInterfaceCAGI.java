package com.seltatra.gaia.naked.metadata.android.net;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.net.NetworkInterface;

/**
 * Accessors that NetworkInterfaceCAG implements.
 */
@Accessor
@NakedHolder
public final class NetworkInterfaceCAGI {

    @ClassRef(NetworkInterface.class)
    @NakedImpl
    interface C extends ClassAccessor {

        @FieldName("hardwareAddr")
        NakedObject<byte[]> hardwareAddr();
    }
}
