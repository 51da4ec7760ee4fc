/*
 * Specifies the single accessor that ThreadedRendererCAG implements: the static method
 * setupDiskCache taking one File, on android.view.ThreadedRenderer. The class is named by a string
 * rather than a class literal.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.AccessorSpec;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.annotation.ParamTypes;
import com.seltatra.gaia.annotation.StaticMethodName;
import com.seltatra.gaia.annotation.TargetClassName;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.io.File;

@AccessorSpec
@Metadata
public final class ThreadedRendererCAGI {

    @TargetClassName("android.view.ThreadedRenderer")
    @Accessor
    public interface G extends ClassAccessor {
        /**
         * This File parameter type must match the Class array passed to NakedStaticMethod in
         * ThreadedRendererCAG.
         */
        @ParamTypes(File.class)
        @StaticMethodName("setupDiskCache")
        NakedStaticMethod<Void> setupDiskCache();
    }
}
