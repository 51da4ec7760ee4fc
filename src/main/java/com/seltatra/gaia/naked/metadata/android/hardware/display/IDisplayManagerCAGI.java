/*
 * Declares, as the empty interface G, an accessor contract whose @TargetClass names
 * android.hardware.display.IDisplayManager; it adds no members beyond those of ClassAccessor.
 */
package com.seltatra.gaia.naked.metadata.android.hardware.display;

import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.NakedMeta;
import com.seltatra.gaia.annotation.RequiredAccessor;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;

/**
 * Accessor interface for android.hardware.display.IDisplayManager.
 */

@AccessorSpec
@NakedMeta
public final class IDisplayManagerCAGI {
    @TargetClass("android.hardware.display.IDisplayManager")
    @RequiredAccessor
    public interface G extends ClassAccessor {

    }
}
