/*
 * Specifies one accessor for android.view.Display, which DisplayCAG.Impl_G supplies: the static
 * field sWindowManager, read as an IInterface through a NakedStaticObject handle.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IInterface;
import android.view.Display;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.StaticFieldName;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@AccessorSpec
@Metadata
public final class DisplayCAGI {

    @TargetClass("android.view.Display")
    @Accessor
    public interface G extends ClassAccessor {
        @StaticFieldName("sWindowManager")
        NakedStaticObject<IInterface> sWindowManager();
    }
}
