package com.seltatra.gaia.naked.compat.android.app.job;

import android.app.job.JobParameters;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.job.IJobServiceCAG;

@NakedHolder
public final class IJobServiceCompat2 {

    public static class Util {

        public static IInterface asInterface(IBinder binder) {
            return IJobServiceCAG.G.Stub.asInterface().call(binder);
        }

        public static void startJob(IInterface jobService, JobParameters params) {
            IJobServiceCAG.G.startJob().call(jobService, params);
        }

        public static void stopJob(IInterface jobService, JobParameters params) {
            IJobServiceCAG.G.stopJob().call(jobService, params);
        }
    }
}
