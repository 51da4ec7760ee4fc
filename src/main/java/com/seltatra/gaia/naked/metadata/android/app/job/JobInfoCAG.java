/*
 * Implements JobInfoCAGI.G for android.app.job.JobInfo, and callers reach it through the static G
 * instance. Unlike the string-named classes elsewhere, the class comes from the JobInfo class
 * literal. The jobId and service field handles are each built in an InitOnce from a lambda that
 * calls ORG_CLASS(). @TargetApi marks the class as LOLLIPOP-level code for lint.
 */
package com.seltatra.gaia.naked.metadata.android.app.job;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.Build;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.annotation.NakedImpl;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.core.InitOnceClass;
import com.seltatra.gaia.naked.entity.NakedInt;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * @see android.app.job.JobInfo
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@NakedHolder
public final class JobInfoCAG {


    /**
     * @see JobInfo
     */
    @NakedImpl
    public static final class Impl_G implements JobInfoCAGI.G {

        public Impl_G() {
        }

        /**
         * The class literal is resolved together with this class rather than through a name
         * string, so JobInfo must be present at runtime. The field is declared first, so it is
         * assigned before the later initializers.
         */
        private InitOnceClass __ORG_CLASS =
                new InitOnceClass(JobInfo.class);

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
         * ComponentName-typed object handle. jobId above uses NakedInt because that field is a
         * primitive int.
         */
        private InitOnce<NakedObject<ComponentName>> __service =
                new InitOnce<>(() -> new NakedObject<>(ORG_CLASS(), "service"));

        @Override
        public NakedObject<ComponentName> service() {
            return __service.get();
        }
    }

    public static Impl_G G = new Impl_G();
}
