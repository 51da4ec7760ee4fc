/*
 * Declares field accessors for JobInfo, limited to Lollipop and later by the TargetApi annotation.
 * Unlike the hidden-interface holders, the class is named by a class literal through ClassRef
 * instead of a string. The two fields are exposed as typed handles, one int and one ComponentName
 * object.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;

import com.seltatra.gaia.annotation.Accessor;
import com.seltatra.gaia.annotation.ClassRef;
import com.seltatra.gaia.annotation.FieldName;
import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.ClassAccessor;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.job.JobInfo
 */
@Accessor
@NakedHolder
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class JobInfoCAGI {

    /**
     * @see android.app.job.JobInfo
     */
    @NakedImpl
    @ClassRef(JobInfo.class)
    public interface G extends ClassAccessor {

        /**
         * The name must match the declared field exactly; NakedInt handles the primitive int, so
         * no boxing type is involved.
         */
        @FieldName("jobId")
        NakedInt jobId();

        /**
         * Read as an object handle typed to ComponentName, the component that runs this job.
         */
        @FieldName("service")
        NakedObject<ComponentName> service();
    }
}
