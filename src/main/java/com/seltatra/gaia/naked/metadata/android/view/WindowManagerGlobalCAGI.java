/*
 * Specifies an accessor for the static field sWindowManagerService of
 * android.view.WindowManagerGlobal, exposed as a NakedStaticObject whose value type is IInterface.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.TargetClassName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@AccessorSpec
@Metadata
public final class WindowManagerGlobalCAGI {

    @TargetClassName("android.view.WindowManagerGlobal")
    @Accessor
    public interface G extends ClassAccessor {
        @StaticFieldName("sWindowManagerService")
        NakedStaticObject<IInterface> sWindowManagerService();
    }
}
