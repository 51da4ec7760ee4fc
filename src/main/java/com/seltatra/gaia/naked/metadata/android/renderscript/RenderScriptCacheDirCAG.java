/*
 * Supplies a handle to the static setupDiskCache method of
 * android.renderscript.RenderScriptCacheDir, which takes one File, implementing the contract in
 * RenderScriptCacheDirCAGI. The class lookup and the method handle each sit behind an InitOnce
 * wrapper. The method handle is built from ORG_CLASS(), so building it also fetches the class.
 */
package com.seltatra.gaia.naked.metadata.android.renderscript;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.io.File;

@NakedHolder
public final class RenderScriptCacheDirCAG {

    /**
     * Shared public instance through which callers reach this accessor; it is created when
     * RenderScriptCacheDirCAG is initialized.
     */
    public static Impl_G G = new Impl_G();

    @NakedImpl
    public final static class Impl_G implements RenderScriptCacheDirCAGI.G {

        private InitOnceClass orgClass = new InitOnceClass("android.renderscript.RenderScriptCacheDir");

        /**
         * The lambda calls ORG_CLASS(), so building this handle goes through orgClass first; the
         * Class array must match the target's parameter list, here a single File.
         */
        private InitOnce<NakedStaticMethod<Void>> setupDiskCacheHolder = new InitOnce<>(() -> {
            return new NakedStaticMethod<Void>(ORG_CLASS(), "setupDiskCache", new Class[]{File.class});
        });

        @Override
        public Class ORG_CLASS() {
            return (Class) orgClass.get();
        }

        @Override
        public NakedStaticMethod<Void> setupDiskCache() {
            return setupDiskCacheHolder.get();
        }
    }
}
