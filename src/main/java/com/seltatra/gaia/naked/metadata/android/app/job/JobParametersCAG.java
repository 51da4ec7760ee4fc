/*
 * Implements JobParametersCAGI.G for android.app.job.JobParameters, and callers reach it through
 * the static G instance. The class comes from the JobParameters class literal, matching the
 * @ClassRef on the interface. Four handles are built through InitOnce lambdas that call
 * ORG_CLASS(): the jobId, callback and extras fields and the getCallback method. The callback
 * field is typed IBinder, while getCallback returns IInterface.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.PersistableBundle;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.job.JobParameters
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@NakedHolder
public final class JobParametersCAG {


    /**
     * @see JobParameters
     */
    @NakedImpl
    public static final class Impl_G implements JobParametersCAGI.G {

        public Impl_G() {
        }

        /**
         * Declared before the handle fields, so it is assigned by the time any InitOnce lambda
         * reads it through ORG_CLASS().
         */
        private InitOnceClass __ORG_CLASS =
                new InitOnceClass(JobParameters.class);

        @Override
        public Class ORG_CLASS() {
            return (Class) __ORG_CLASS.get();
        }

        private InitOnce<NakedInt> __jobId =
                new InitOnce<>(() -> new NakedInt(ORG_CLASS(), "jobId"));

        @Override
        public NakedInt jobId() {
            return __jobId.get();
        }

        /**
         * Handle for the IBinder held in the callback field, as opposed to the IInterface that
         * getCallback returns.
         */
        private InitOnce<NakedObject<IBinder>> __callback =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "callback"));

        @Override
        public NakedObject<IBinder> callback() {
            return __callback.get();
        }

        private InitOnce<NakedObject<PersistableBundle>> __extras =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "extras"));

        @Override
        public NakedObject<PersistableBundle> extras() {
            return __extras.get();
        }

        private InitOnce<NakedMethod<IInterface>> __getCallback =
                new InitOnce<>(() -> new NakedMethod<>(ORG_CLASS(), "getCallback"));

        @Override
        public NakedMethod<IInterface> getCallback() {
            return __getCallback.get();
        }
    }

    /**
     * Shared instance, which keeps one set of InitOnce holders.
     */
    public static Impl_G G = new Impl_G();
}
