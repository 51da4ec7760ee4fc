/*
 * Implements DisplayCAGI.G to expose android.view.Display's static sWindowManager field as a typed
 * handle whose value is an IInterface. The target class comes from a class literal instead of a
 * name, so the Display type must be present at compile time.
 */
package com.seltatra.gaia.naked.metadata.android.view;

import android.os.IInterface;
import android.view.Display;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.Metadata;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticObject;

@Metadata
public final class DisplayCAG {

    public static Impl_G G = new Impl_G();

    @Accessor
    public static final class Impl_G implements DisplayCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass(Display.class);

        /**
         * Built from ORG_CLASS() inside the lambda, so creating Impl_G performs no field lookup.
         */
        private InitOnce<NakedStaticObject<IInterface>> __sWindowManager = new InitOnce<>(
                () -> new NakedStaticObject<>(ORG_CLASS(), "sWindowManager")
        );

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @Override
        public NakedStaticObject<IInterface> sWindowManager() {
            return __sWindowManager.get();
        }
    }
}
