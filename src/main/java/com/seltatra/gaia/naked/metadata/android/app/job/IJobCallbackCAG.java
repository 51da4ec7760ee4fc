/*
 * Supplies lazily built reflection handles for the platform's hidden job callback interface and
 * its Stub, implementing IJobCallbackCAGI.G and G.Stub. Every handle is an InitOnce whose supplier
 * calls ORG_CLASS() and then names a method and its exact parameter types. The handle is only
 * created when its accessor is first called. The shared static G owns a Stub instance, whose
 * asInterface handle resolves against the nested Stub class instead.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@NakedHolder
public final class IJobCallbackCAG {

    @NakedImpl
    public static final class Impl_G implements IJobCallbackCAGI.G {

        public Impl_G() {
        }

        private InitOnceClass __ORG_CLASS =
                new InitOnceClass("android.app.job.IJobCallback");

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        /**
         * The Class array must list primitive int.class and boolean.class, not Integer or Boolean,
         * because reflective method lookup matches parameter types exactly.
         */
        private InitOnce<NakedMethod<Void>> __acknowledgeStartMessage =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "acknowledgeStartMessage",
                        new Class[]{int.class, boolean.class}));

        @Override
        public NakedMethod<Void> acknowledgeStartMessage() {
            return __acknowledgeStartMessage.get();
        }

        private InitOnce<NakedMethod<Void>> __acknowledgeStopMessage =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "acknowledgeStopMessage",
                        new Class[]{int.class, boolean.class}));

        @Override
        public NakedMethod<Void> acknowledgeStopMessage() {
            return __acknowledgeStopMessage.get();
        }

        /**
         * The type argument only records what callers should expect back, here a JobWorkItem for a
         * single int argument.
         */
        private InitOnce<NakedMethod<JobWorkItem>> __dequeueWork =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "dequeueWork",
                        new Class[]{int.class}));

        @Override
        public NakedMethod<JobWorkItem> dequeueWork() {
            return __dequeueWork.get();
        }

        /**
         * Two int parameters with a Boolean result; the boxed type is used because a generic type
         * argument cannot be primitive.
         */
        private InitOnce<NakedMethod<Boolean>> __completeWork =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "completeWork",
                        new Class[]{int.class, int.class}));

        @Override
        public NakedMethod<Boolean> completeWork() {
            return __completeWork.get();
        }

        /**
         * Same (int, boolean) parameter list as both acknowledge methods, so only the name tells
         * these three handles apart.
         */
        private InitOnce<NakedMethod<Void>> __jobFinished =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "jobFinished",
                        new Class[]{int.class, boolean.class}));

        @Override
        public NakedMethod<Void> jobFinished() {
            return __jobFinished.get();
        }

        @NakedImpl
        public static final class Impl_Stub implements IJobCallbackCAGI.G.Stub {

            public Impl_Stub() {
            }

            /**
             * The '$' separator gives the binary name of the nested Stub class, the form used when
             * classes are looked up by name.
             */
            private InitOnceClass __ORG_CLASS =
                    new InitOnceClass("android.app.job.IJobCallback$Stub");

            @Override
            public Class ORG_CLASS() {
                return (Class) __ORG_CLASS.get();
            }

            /**
             * Impl_Stub is a static nested class with its own __ORG_CLASS, so this ORG_CLASS()
             * yields the Stub class, not the outer interface.
             */
            private InitOnce<NakedStaticMethod<IInterface>> __asInterface =
                    new InitOnce<>(() -> new NakedStaticMethod<>(ORG_CLASS(), "asInterface",
                            new Class[]{IBinder.class}));

            @Override
            public NakedStaticMethod<IInterface> asInterface() {
                return __asInterface.get();
            }
        }

        /**
         * @see android.app.job.IJobCallback.Stub
         */
        public Impl_Stub Stub = new Impl_Stub();
    }

    /**
     * Created once at class initialization along with its Stub, and shared by all callers.
     */
    public static Impl_G G = new Impl_G();
}
