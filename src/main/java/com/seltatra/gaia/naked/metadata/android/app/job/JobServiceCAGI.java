/*
 * Declares two package-private accessors that both name android.app.job.JobService by string, each
 * covering one field. _N25 exposes mBinder as a Binder handle, and O26 exposes mEngine as a
 * JobServiceEngine handle.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.app.job.JobServiceEngine;
import android.os.Binder;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassName;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedObject;

@Accessor
@NakedHolder
public class JobServiceCAGI {

    /**
     * {@link android.app.job.JobService}
     */
    @NakedImpl
    @ClassName("android.app.job.JobService")
    interface _N25 extends ClassAccessor {

        /**
         * Typed as the concrete Binder class rather than the IBinder interface.
         */
        @FieldName("mBinder")
        NakedObject<Binder> mBinder();
    }

    /**
     * {@link android.app.job.JobService}
     */
    @NakedImpl
    @ClassName("android.app.job.JobService")
    interface O26 extends ClassAccessor {

        /**
         * JobServiceEngine is imported directly from android.app.job, so this file needs that
         * class at compile time.
         */
        @FieldName("mEngine")
        NakedObject<JobServiceEngine> mEngine();
    }
}
