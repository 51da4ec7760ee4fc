package com.seltatra.gaia.client.hook.proxies.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.NamedMethodHook;
import com.seltatra.gaia.client.hook.base.ServiceHook;
import com.seltatra.gaia.client.packagemanager.ServiceFetcher;
import com.seltatra.gaia.naked.metadata.android.app.job.IJobSchedulerCAG;
import com.seltatra.gaia.server.GuestService;
import com.seltatra.gaia.server.job.IGuestJobScheduler;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import util.ArgFinder;

/**
 * The job scheduler of a guest: its jobs go to gaia's "job" service, which runs them as the host's. The calls of
 * the host's own processes pass through.
 */
public class JobServiceHook extends ServiceHook {

    private static final ServiceFetcher<IGuestJobScheduler> jobs = new ServiceFetcher<>(GuestService.JOB_SERVICE,
            IGuestJobScheduler.class, IGuestJobScheduler.Stub::asInterface);

    @Override
    protected String getServiceName() {
        return Context.JOB_SCHEDULER_SERVICE;
    }

    @Override
    protected @Nullable IInterface queryInterface(@Nullable IBinder binder) {
        if (binder == null) {
            return null;
        }
        return IJobSchedulerCAG.G.Stub.asInterface().call(binder);
    }

    @Override
    protected void onHolderCreated(@NonNull HookHandler<IInterface> handler) {
        handler.addHook(new GuestJobHook("schedule"));
        handler.addHook(new GuestJobHook("enqueue"));
        handler.addHook(new GuestJobHook("cancel"));
        handler.addHook(new GuestJobHook("cancelAll"));
        handler.addHook(new GuestJobHook("cancelAllInNamespace"));
        handler.addHook(new GuestJobHook("getAllPendingJobs"));
        handler.addHook(new GuestJobHook("getAllPendingJobsInNamespace"));
        handler.addHook(new GuestJobHook("getPendingJob"));
    }

    /**
     * A call of the job scheduler, made to the "job" service for the guest this process runs.
     */
    private static class GuestJobHook extends NamedMethodHook {

        GuestJobHook(String methodName) {
            super(methodName);
        }

        @Override
        public Object call(Object thiz, Method method, Object... args) throws Throwable {
            PackageInfo guest = ClientCore.get().getCurrentPackageInfo();
            if (guest == null || !isGuestPackage(guest.packageName)) {
                return super.call(thiz, method, args);
            }
            int vuid = guest.applicationInfo.uid;
            int job = ArgFinder.indexOfType(args, JobInfo.class);
            int id = ArgFinder.indexOfType(args, Integer.class);
            switch (getMethodName()) {
                case "schedule":
                    return jobs.get().schedule((JobInfo) args[job], vuid, guest.packageName);
                case "enqueue":
                    JobWorkItem work = (JobWorkItem) args[ArgFinder.indexOfType(args, JobWorkItem.class)];
                    return jobs.get().enqueue((JobInfo) args[job], work, vuid, guest.packageName);
                case "cancel":
                    jobs.get().cancel((Integer) args[id], vuid, guest.packageName);
                    return null;
                case "cancelAll":
                case "cancelAllInNamespace":
                    jobs.get().cancelAll(vuid, guest.packageName);
                    return null;
                case "getPendingJob":
                    return jobs.get().getPendingJob((Integer) args[id], vuid, guest.packageName);
                default:
                    List<JobInfo> pending = jobs.get().getAllPendingJobs(vuid, guest.packageName);
                    ParceledListSlice<JobInfo> slice = new ParceledListSlice<>(pending);
                    // from Android 14 on the pending jobs come by namespace: the guest's are all in the default one
                    return Map.class.isAssignableFrom(method.getReturnType())
                            ? Collections.singletonMap(null, slice) : slice;
            }
        }
    }
}
