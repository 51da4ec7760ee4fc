package com.seltatra.gaia.naked.metadata.android.os;

import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * Implements SystemHealthManagerCAGI.
 */
@NakedHolder
public final class SystemHealthManagerCAG {

    @NakedImpl
    public static final class Impl_G implements SystemHealthManagerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.os.health.SystemHealthManager");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedObject<IInterface>> __mBatteryStats = new InitOnce<>(
                () -> new NakedObject<>(ORG_CLASS(), "mBatteryStats"));
        @Override
        public NakedObject<IInterface> mBatteryStats() {
            return __mBatteryStats.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
