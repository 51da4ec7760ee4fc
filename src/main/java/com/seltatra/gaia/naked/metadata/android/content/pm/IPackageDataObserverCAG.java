/*
 * Gives access through the shared instance G to the framework class
 * android.content.pm.IPackageDataObserver, looked up by name. It also exposes a NakedMethod for
 * that class's onRemoveCompleted(String, boolean); both values are held in InitOnce wrappers.
 */
package com.seltatra.gaia.naked.metadata.android.content.pm;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;

@NakedHolder
public final class IPackageDataObserverCAG {

    public static Impl_G G = new Impl_G();

    @NakedImpl
    public static final class Impl_G implements IPackageDataObserverCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.content.pm.IPackageDataObserver");
        /**
         * The lambda runs only when InitOnce invokes it, and it calls ORG_CLASS() at that point;
         * boolean.class is the primitive type, a different Class object from Boolean.class.
         */
        private InitOnce<NakedMethod<Void>> __onRemoveCompleted = new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "onRemoveCompleted", new Class[]{String.class, boolean.class}));


        @Override
        public Class ORG_CLASS() {
            return __ORG_CLASS.get();
        }

        @Override
        public NakedMethod<Void> onRemoveCompleted() {
            return __onRemoveCompleted.get();
        }
    }
}
