/*
 * Implements ThreadedRendererCAGI.G, giving a handle to the static setupDiskCache(File) method of
 * android.view.ThreadedRenderer. The target class is looked up by name.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.io.File;

@Metadata
public final class ThreadedRendererCAG {

    public static Impl_G G = new Impl_G();

    @Accessor
    public static final class Impl_G implements ThreadedRendererCAGI.G {
        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.view.ThreadedRenderer");

        private InitOnce<NakedStaticMethod<Void>> __setupDiskCache = new InitOnce<>(
                () -> new NakedStaticMethod<>(ORG_CLASS(), "setupDiskCache", new Class[]{File.class})
        );

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticMethod<Void> setupDiskCache() {
            return __setupDiskCache.get();
        }
    }
}
