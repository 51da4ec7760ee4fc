/*
 * Builds a ParceledListSlice-style object from a plain list through reflection wrappers, and
 * checks whether a method returns that class.
 */
package com.seltatra.gaia.helper.compat;

import com.seltatra.gaia.naked.metadata.android.content.pm.ParceledListSliceCAG;

import java.lang.reflect.Method;
import java.util.List;

public class ParceledListCompat {


    public static Object newParceledList(List list) {
        if (ParceledListSliceCAG.CJ18.ctor() != null) {
            return ParceledListSliceCAG.CJ18.ctor().newInstance(list);
        } else {
            Object result = ParceledListSliceCAG.C.ctor().newInstance();
            for (Object item : list) {
                ParceledListSliceCAG.C.append().call(result, item);
            }
            ParceledListSliceCAG.C.setLastSlice().call(result, true);
            return result;
        }
    }

    public static boolean isParceledListReturn(Method method) {
        return method != null && method.getReturnType() == ParceledListSliceCAG.C.ORG_CLASS();
    }
}
