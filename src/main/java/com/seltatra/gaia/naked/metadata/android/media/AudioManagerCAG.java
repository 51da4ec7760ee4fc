package com.seltatra.gaia.naked.metadata.android.media;

import android.media.AudioManager;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@NakedHolder
public final class AudioManagerCAG {

    @NakedImpl
    public static final class Impl_G implements AudioManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(AudioManager.class);
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedStaticMethod> __getService = new InitOnce<>(() -> new NakedStaticMethod<>(
                ORG_CLASS(), "getService"));
        @Override
        public NakedStaticMethod getService() {
            return __getService.get();
        }

        private InitOnce<NakedStaticObject<IInterface>> __sService = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "sService"));
        @Override
        public NakedStaticObject<IInterface> sService() {
            return __sService.get();
        }
    }

    public static Impl_G G = new Impl_G();

}
