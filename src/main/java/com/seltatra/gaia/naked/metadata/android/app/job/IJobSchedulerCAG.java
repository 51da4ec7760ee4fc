package com.seltatra.gaia.naked.metadata.android.app.job;

import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

/**
 * Implements IJobSchedulerCAGI.
 */
@NakedHolder
public final class IJobSchedulerCAG {

    @NakedImpl
    public static final class Impl_G implements IJobSchedulerCAGI.G {

        private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.job.IJobScheduler");
        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        @NakedImpl
        public static final class Impl_Stub implements IJobSchedulerCAGI.G.Stub {

            private InitOnceClass __ORG_CLASS = new InitOnceClass("android.app.job.IJobScheduler$Stub");
            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            private InitOnce<NakedStaticMethod<IInterface>> __asInterface = new InitOnce<>(
                    () -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface", new Class[]{IBinder.class}));
            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }

        public Impl_Stub Stub = new Impl_Stub();
    }

    public static Impl_G G = new Impl_G();
}
