/*
 * Declares accessors for android.app.job.IJobService and its nested Stub, both named by string. G
 * covers startJob and stopJob, each taking a single JobParameters, and Stub exposes the static
 * asInterface over an IBinder. Both interfaces are package-private.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.app.job.JobParameters;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.MethodRef;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.annotation.ParamType;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.entity.NakedStaticMethod;

@Accessor
@NakedHolder
public class IJobServiceCAGI {

    /**
     * {@link android.app.job.IJobService}
     */
    @NakedImpl
    @ClassName("android.app.job.IJobService")
    interface G extends ClassAccessor {

        /**
         * The single JobParameters parameter type fixes the signature looked up, and the Void type
         * argument stands for a void return.
         */
        @ParamType({JobParameters.class})
        @MethodRef("startJob")
        NakedMethod<Void> startJob();

        @ParamType({JobParameters.class})
        @MethodRef("stopJob")
        NakedMethod<Void> stopJob();

        @NakedImpl
        @ClassName("android.app.job.IJobService$Stub")
        interface Stub extends ClassAccessor {

            /**
             * Static method handle, so no receiver is needed. The result is typed only as
             * IInterface.
             */
            @ParamType(IBinder.class)
            @MethodRef("asInterface")
            NakedStaticMethod<IInterface> asInterface();
        }
    }
}
