/*
 * Declares the accessor contract for android.renderscript.RenderScriptCacheDir with one member,
 * the static setupDiskCache method taking a File and returning nothing.
 * RenderScriptCacheDirCAG.Impl_G implements G by hand.
 */
package com.seltatra.gaia.naked.metadata.android.renderscript;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

import java.io.File;

@Accessor
@NakedHolder
public final class RenderScriptCacheDirCAGI {

    @ClassName("android.renderscript.RenderScriptCacheDir")
    @NakedImpl
    public interface G extends ClassAccessor {

        /**
         * These annotations must stay in step with the method name and Class array that Impl_G
         * passes to NakedStaticMethod.
         */
        @ParamType({File.class})
        @MethodName("setupDiskCache")
        NakedStaticMethod<Void> setupDiskCache();
    }
}
