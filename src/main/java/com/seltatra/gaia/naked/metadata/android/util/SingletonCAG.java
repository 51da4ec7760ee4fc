/*
 * Gives typed reflective handles to the get method and mInstance field of android.util.Singleton
 * by implementing the SingletonCAGI.G spec. One shared Impl_G looks up the target class by name,
 * and each handle is built from that class only when its accessor is called.
 */
package com.seltatra.gaia.naked.metadata.android.util;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

@Metadata
public final class SingletonCAG {

    public static Impl_G G = new Impl_G();

    @Accessor
    public static final class Impl_G implements SingletonCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.util.Singleton");

        /**
         * The lambda holds back the method lookup, and with it the class lookup in ORG_CLASS(),
         * until InitOnce runs it from get().
         */
        private InitOnce<NakedMethod<Object>> __get = new InitOnce<>(
                () -> new NakedMethod<>(ORG_CLASS(), "get")
        );

        private InitOnce<NakedObject<Object>> __mInstance = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mInstance")
        );

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedMethod<Object> get() {
            return __get.get();
        }

        @Override
        public NakedObject<Object> mInstance() {
            return __mInstance.get();
        }
    }
}
