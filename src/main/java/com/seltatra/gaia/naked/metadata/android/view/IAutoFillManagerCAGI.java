/*
 * Specifies an accessor for the static asInterface method of
 * android.view.autofill.IAutoFillManager$Stub, which takes an IBinder and returns an IInterface.
 * The Stub accessor is nested inside G, mirroring the inner class it targets.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RequiresApi;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.ParamTypes;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClassName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Lint treats any use of these accessors as needing API level 26 or higher.
 */
@RequiresApi(26)
@AccessorSpec
@Metadata
public final class IAutoFillManagerCAGI {

    @TargetClassName("android.view.autofill.IAutoFillManager")
    @Accessor
    public interface G extends ClassAccessor {

        @TargetClassName("android.view.autofill.IAutoFillManager$Stub")
        @Accessor
        interface Stub extends ClassAccessor {
            /**
             * The parameter types select the method: IWindowManagerCAG passes the same list to the
             * NakedStaticMethod constructor as a Class array.
             */
            @ParamTypes(IBinder.class)
            @StaticMethodName("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
