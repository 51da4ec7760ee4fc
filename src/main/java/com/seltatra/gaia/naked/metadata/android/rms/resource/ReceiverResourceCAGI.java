/*
 * Declares three device-specific accessor variants for android.rms.resource.ReceiverResource under
 * D.HuaWei, each reading one field. CN24 reads mWhiteList as a List of strings, CM reads the same
 * field as a String array, and CL reads mResourceConfig as a plain Object. A caller picks the
 * variant whose declared type fits the class it finds.
 */
package com.seltatra.gaia.naked.metadata.android.rms.resource;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.DeviceSpecific;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

import java.util.List;

@Accessor
@NakedHolder
public final class ReceiverResourceCAGI {

    public static interface D {

        public static interface HuaWei {

            @ClassName("android.rms.resource.ReceiverResource")
            @DeviceSpecific
            interface CN24 extends ClassAccessor {

                @FieldName("mWhiteList")
                NakedObject<List<String>> mWhiteList();
            }

            @ClassName("android.rms.resource.ReceiverResource")
            @DeviceSpecific
            interface CM extends ClassAccessor {

                /**
                 * Same field name as CN24 but declared as String[]; the two variants must not be
                 * swapped, since each expects a different value type.
                 */
                @FieldName("mWhiteList")
                NakedObject<String[]> mWhiteList();
            }


            @ClassName("android.rms.resource.ReceiverResource")
            @DeviceSpecific
            interface CL extends ClassAccessor {

                /**
                 * Typed as Object, so any use of the value needs a cast by the caller.
                 */
                @FieldName("mResourceConfig")
                NakedObject<Object> mResourceConfig();
            }
        }

    }
}
