package com.seltatra.gaia.naked.metadata.android.content.res;

import android.content.res.AssetManager;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.Ctor;
import com.seltatra.gaia.annotation.MethodName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * android.content.res.AssetManager
 */
@Accessor
@NakedHolder
public final class AssetManagerCAGI {

    @ClassName("android.content.res.AssetManager")
    @NakedImpl
    interface G extends ClassAccessor {

        @Ctor
        NakedConstructor<AssetManager> ctor();

        @MethodName("addAssetPath")
        @ParamType(String.class)
        NakedMethod<Integer> addAssetPath();
    }
}
