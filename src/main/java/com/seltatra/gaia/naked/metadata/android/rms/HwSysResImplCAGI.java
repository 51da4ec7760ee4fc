/*
 * Declares a device-specific accessor for the mWhiteListMap field of android.rms.HwSysResImpl,
 * grouped under D.HuaWei. The field's value is typed as a map from Integer keys to lists of
 * strings.
 */
package com.seltatra.gaia.naked.metadata.android.rms;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.DeviceSpecific;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;
import java.util.Map;

@Accessor
@NakedHolder
public final class HwSysResImplCAGI {

    public static interface D {

        public static interface HuaWei {
            @ClassName("android.rms.HwSysResImpl")
            @DeviceSpecific
            interface CO26 extends ClassAccessor {

                /**
                 * Java erases the generic types, so the declared Map type is not checked against
                 * the field's real contents when the value is read.
                 */
                @FieldName("mWhiteListMap")
                NakedObject<Map<Integer, List<String>>> mWhiteListMap();
            }
        }

    }
}
