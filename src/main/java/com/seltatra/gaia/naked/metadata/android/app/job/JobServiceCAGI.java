package com.seltatra.gaia.naked.metadata.android.app.job;

import android.app.job.JobServiceEngine;
import android.os.Binder;

import com.seltatra.gaia.g.Accessor;
import com.seltatra.gaia.g.ClassName;
import com.seltatra.gaia.g.FieldName;
import com.seltatra.gaia.g.NakedHolder;
import com.seltatra.gaia.g.NakedImpl;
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

        @FieldName("mBinder")
        NakedObject<Binder> mBinder();
    }

    /**
     * {@link android.app.job.JobService}
     */
    @NakedImpl
    @ClassName("android.app.job.JobService")
    interface O26 extends ClassAccessor {

        @FieldName("mEngine")
        NakedObject<JobServiceEngine> mEngine();
    }
}
