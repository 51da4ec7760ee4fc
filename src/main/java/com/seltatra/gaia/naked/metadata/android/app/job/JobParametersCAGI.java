/*
 * Describes android.app.job.JobParameters for the accessor tooling, using @ClassRef with the class
 * literal rather than a name string. Its G interface declares handles for the jobId, callback and
 * extras fields and the getCallback method. JobParametersCAG.Impl_G implements them with the same
 * names.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.PersistableBundle;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.MethodRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.job.JobParameters
 */
@Accessor
@NakedHolder
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class JobParametersCAGI {

    /**
     * @see android.app.job.JobParameters
     */
    @NakedImpl
    @ClassRef(JobParameters.class)
    public interface G extends ClassAccessor {

        /**
         * Primitive int field, hence NakedInt rather than a NakedObject.
         */
        @FieldName("jobId")
        NakedInt jobId();

        /**
         * Typed IBinder, unlike the IInterface result of getCallback below.
         */
        @FieldName("callback")
        NakedObject<IBinder> callback();

        @FieldName("extras")
        NakedObject<PersistableBundle> extras();

        /**
         * {@link JobParameters#getCallback()}
         */
        @MethodRef("getCallback")
        NakedMethod<IInterface> getCallback();
    }
}
