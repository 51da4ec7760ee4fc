package com.seltatra.gaia.naked.metadata.android.content.res;

import android.content.res.AssetManager;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedConstructor;
import com.seltatra.gaia.naked.entity.NakedMethod;

/**
 * Implements AssetManagerCAGI.
 */
@NakedHolder
public final class AssetManagerCAG {

    @NakedImpl
    public static final class Impl_G implements AssetManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.res.AssetManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedConstructor<AssetManager>> __ctor = new InitOnce<>(
                () -> new NakedConstructor<>(ORG_CLASS()));
        @Override
        public NakedConstructor<AssetManager> ctor() {
            return __ctor.get();
        }

        private InitOnce<NakedMethod<Integer>> __addAssetPath = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "addAssetPath", new Class[]{String.class}));
        @Override
        public NakedMethod<Integer> addAssetPath() {
            return __addAssetPath.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
