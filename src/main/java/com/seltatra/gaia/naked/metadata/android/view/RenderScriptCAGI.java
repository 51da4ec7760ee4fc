/*
 * Specifies an accessor for the static setupDiskCache(File) method of
 * android.renderscript.RenderScript. The method returns no value, so the handle is typed
 * NakedStaticMethod<Void>.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.renderscript.RenderScript;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.ParamTypes;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClass;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.io.File;

@AccessorSpec
@Metadata
public final class RenderScriptCAGI {

    @TargetClass("android.renderscript.RenderScript")
    @Accessor
    public interface G extends ClassAccessor {
        @ParamTypes(File.class)
        @StaticMethodName("setupDiskCache")
        NakedStaticMethod<Void> setupDiskCache();
    }
}
