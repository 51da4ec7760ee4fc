/*
 * Declares, through annotations, the reflective members wanted from
 * android.permission.IPermissionChecker and its nested Stub: the static asInterface method taking
 * an IBinder. IPermissionCheckerCAG implements these interfaces. Its class names and parameter
 * type must match the annotations here.
 */
package com.seltatra.gaia.naked.metadata.android.permission;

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
public class IPermissionCheckerCAGI {

    @ClassName("android.permission.IPermissionChecker")
    @NakedImpl
    public interface G extends ClassAccessor {
        @ClassName("android.permission.IPermissionChecker$Stub")
        @NakedImpl
        interface Stub extends ClassAccessor {
            @ParamType(IBinder.class)
            @MethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }

}
