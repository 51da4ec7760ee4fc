package com.seltatra.gaia.server.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.os.Parcel;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.stub.GuestJobServiceProxy;
import com.seltatra.gaia.helper.VersionedParcelFile;
import com.seltatra.gaia.naked.metadata.android.app.job.JobInfoCAG;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.server.pm.ParcelUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The "job" service: the guests' jobs run as jobs of the host whose service is {@link GuestJobServiceProxy}, under
 * job ids of the host's own. Which guest job a host job stands for is kept in a file, as the host's jobs outlive
 * the process.
 */
public class GaiaJobSchedulerService extends IGuestJobScheduler.Stub {

    /** The host's jobs from this id on stand for guests' jobs. */
    private static final int FIRST_JOB_ID = 0x6a000000;

    private static final GaiaJobSchedulerService INSTANCE = new GaiaJobSchedulerService();

    public static GaiaJobSchedulerService get() {
        return INSTANCE;
    }

    /** A guest's job: its package, user and its own id. */
    public static final class JobId {
        public final String packageName;
        public final int jobIdGuest;
        public final int vuid;

        JobId(String packageName, int jobIdGuest, int vuid) {
            this.packageName = packageName;
            this.jobIdGuest = jobIdGuest;
            this.vuid = vuid;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof JobId)) {
                return false;
            }
            JobId other = (JobId) o;
            return jobIdGuest == other.jobIdGuest && vuid == other.vuid && packageName.equals(other.packageName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(packageName, jobIdGuest, vuid);
        }
    }

    /** The host job that runs a guest's job, and the guest's job service. */
    public static final class JobConfig {
        public final int jobIdHost;
        public String serviceName;

        JobConfig(int jobIdHost, String serviceName) {
            this.jobIdHost = jobIdHost;
            this.serviceName = serviceName;
        }
    }

    private JobsFile file;
    private Map<JobId, JobConfig> jobs;
    private int nextJobId = FIRST_JOB_ID;

    private synchronized Map<JobId, JobConfig> jobs() {
        if (jobs == null) {
            file = new JobsFile();
            Map<JobId, JobConfig> loaded = file.load();
            jobs = loaded != null ? loaded : new HashMap<>();
            for (JobConfig config : jobs.values()) {
                nextJobId = Math.max(nextJobId, config.jobIdHost + 1);
            }
        }
        return jobs;
    }

    private static JobScheduler scheduler() {
        return (JobScheduler) ClientCore.get().getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public int schedule(JobInfo job, int vuid, String packageName) {
        return enqueue(job, null, vuid, packageName);
    }

    @Override
    public int enqueue(JobInfo guestJob, JobWorkItem work, int vuid, String packageName) {
        JobInfo job = ParcelUtils.cloneParcelable(guestJob);
        JobConfig config;
        synchronized (this) {
            JobId id = new JobId(packageName, job.getId(), vuid);
            config = jobs().get(id);
            if (config == null) {
                config = new JobConfig(nextJobId++, job.getService().getClassName());
                jobs.put(id, config);
            } else {
                config.serviceName = job.getService().getClassName();
            }
            file.save(jobs);
        }
        JobInfoCAG.G.jobId().set(job, config.jobIdHost);
        JobInfoCAG.G.service().set(job, new ComponentName(ClientCore.get().getHostPackageName(),
                GuestJobServiceProxy.class.getName()));
        return work == null ? scheduler().schedule(job) : scheduler().enqueue(job, work);
    }

    @Override
    public void cancel(int jobId, int vuid, String packageName) {
        JobConfig config;
        synchronized (this) {
            config = jobs().remove(new JobId(packageName, jobId, vuid));
            file.save(jobs);
        }
        if (config != null) {
            scheduler().cancel(config.jobIdHost);
        }
    }

    @Override
    public void cancelAll(int vuid, String packageName) {
        List<Integer> cancelled = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Map.Entry<JobId, JobConfig>> it = jobs().entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<JobId, JobConfig> entry = it.next();
                if (entry.getKey().vuid == vuid && entry.getKey().packageName.equals(packageName)) {
                    cancelled.add(entry.getValue().jobIdHost);
                    it.remove();
                }
            }
            file.save(jobs);
        }
        for (int jobIdHost : cancelled) {
            scheduler().cancel(jobIdHost);
        }
    }

    @Override
    public List<JobInfo> getAllPendingJobs(int vuid, String packageName) {
        List<JobInfo> pending = new ArrayList<>();
        for (JobInfo job : scheduler().getAllPendingJobs()) {
            Map.Entry<JobId, JobConfig> entry = findJob(job.getId());
            if (entry != null && entry.getKey().vuid == vuid && entry.getKey().packageName.equals(packageName)) {
                pending.add(asGuestJob(job, entry));
            }
        }
        return pending;
    }

    @Override
    public JobInfo getPendingJob(int jobId, int vuid, String packageName) {
        JobConfig config;
        synchronized (this) {
            config = jobs().get(new JobId(packageName, jobId, vuid));
        }
        JobInfo job = config == null ? null : scheduler().getPendingJob(config.jobIdHost);
        return job == null ? null : asGuestJob(job, findJob(job.getId()));
    }

    /**
     * The job as the guest scheduled it: its own id and service.
     */
    private static JobInfo asGuestJob(JobInfo hostJob, Map.Entry<JobId, JobConfig> entry) {
        JobInfo job = ParcelUtils.cloneParcelable(hostJob);
        JobInfoCAG.G.jobId().set(job, entry.getKey().jobIdGuest);
        JobInfoCAG.G.service().set(job, new ComponentName(entry.getKey().packageName, entry.getValue().serviceName));
        return job;
    }

    /**
     * The guest's job a host job runs.
     *
     * @return null when the host job stands for none
     */
    public synchronized Map.Entry<JobId, JobConfig> findJob(int jobIdHost) {
        for (Map.Entry<JobId, JobConfig> entry : jobs().entrySet()) {
            if (entry.getValue().jobIdHost == jobIdHost) {
                return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }

    /**
     * The host job of the job id a guest's job service knows its job by.
     *
     * @return the id itself when no guest job has it
     */
    public synchronized int mapJobId(int jobIdGuest) {
        for (Map.Entry<JobId, JobConfig> entry : jobs().entrySet()) {
            if (entry.getKey().jobIdGuest == jobIdGuest) {
                return entry.getValue().jobIdHost;
            }
        }
        return jobIdGuest;
    }

    private static final class JobsFile extends VersionedParcelFile<Map<JobId, JobConfig>> {

        JobsFile() {
            super(GaiaPaths.getJobsFile());
        }

        @Override
        public int getCurrentVersion() {
            return 1;
        }

        @Override
        public Map<JobId, JobConfig> readData(Parcel parcel) {
            Map<JobId, JobConfig> jobs = new HashMap<>();
            for (int count = parcel.readInt(); count > 0; count--) {
                JobId id = new JobId(parcel.readString(), parcel.readInt(), parcel.readInt());
                jobs.put(id, new JobConfig(parcel.readInt(), parcel.readString()));
            }
            return jobs;
        }

        @Override
        public void writeData(Map<JobId, JobConfig> jobs, Parcel parcel) {
            parcel.writeInt(jobs.size());
            for (Map.Entry<JobId, JobConfig> entry : jobs.entrySet()) {
                parcel.writeString(entry.getKey().packageName);
                parcel.writeInt(entry.getKey().jobIdGuest);
                parcel.writeInt(entry.getKey().vuid);
                parcel.writeInt(entry.getValue().jobIdHost);
                parcel.writeString(entry.getValue().serviceName);
            }
        }
    }
}
