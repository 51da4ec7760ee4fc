/*
 * Stands in for guest apps' JobServices inside the host process. When the system starts a job, the
 * inner ProxyJobService finds the matching guest job, clones the JobParameters with a wrapping
 * callback binder and the guest's own job id, and binds the guest's service component. Once
 * connected, it calls startJob on that service. Sessions live in the static sessions map keyed by
 * the system-delivered job id, and code locks that map first and then the session. Guest callbacks
 * pass through JobCallbackStub, whose hooks rewrite the job id argument through toLocalJobId
 * before forwarding to the original callback. onCreate must run before onBind, because onBind uses
 * the static jobService that onCreate creates.
 */
package com.seltatra.gaia.client.stub;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.binder.InterceptBinder;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.core.HookInjector;
import com.seltatra.gaia.client.hook.base.HookHandler;
import com.seltatra.gaia.client.hook.base.HookSetBase;
import com.seltatra.gaia.client.hook.base.MethodHook;
import com.seltatra.gaia.client.hook.proxies.job.JobServiceHook;
import com.seltatra.gaia.helper.collection.SparseArrayList;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.app.job.IJobCallbackCompat2;
import com.seltatra.gaia.naked.compat.android.app.job.IJobServiceCompat2;
import com.seltatra.gaia.naked.metadata.android.app.job.JobParametersCAG;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.job.GaiaJobSchedulerService;
import com.seltatra.gaia.server.pm.ParcelUtils;

import util.ArgFinder;
import util.BuildCompat;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 虚拟 JobService
 */

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class GuestJobServiceProxy extends Service {

    private static final String TAG = GaiaConfig.makeTag(GuestJobServiceProxy.class);
    /**
     * One session per running job, keyed by params.getJobId() as delivered to onStartJob. Every
     * read or write happens while holding this object's monitor.
     */
    private final static SparseArrayList<JobSession> sessions = new SparseArrayList<>();
    /**
     * Static, so it is created by the first onCreate only and shared by every later instance of
     * this Service.
     */
    private static ProxyJobService jobService;

    static String getTag() {
        return TAG;
    }

    /**
     * Reached from AcknowledgeStartHandler when the guest acknowledges a start. It only flags the
     * session, so a later cleanup knows it may send stopJob to the guest.
     */
    static void acknowledgeStart(int jobId) {
        finishSession(jobId);
    }

    private static int toLocalJobId(int jobId) {
        return GaiaJobSchedulerService.get().mapJobId(jobId);
    }

    /**
     * The incoming id is converted through toLocalJobId before the lookup. If no session has that
     * key, nothing happens.
     */
    private static void finishSession(int jobId) {
        jobId = toLocalJobId(jobId);
        synchronized (sessions) {
            final JobSession js = sessions.get(jobId);
            if (js != null) {
                js.markStopping();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The system talks to the JobService binder of jobService, so job calls land in
        // ProxyJobService.onStartJob and onStopJob.
        return jobService.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debugf(TAG, "onCreate()");
        // 偷渡一下
        HookInjector.get().inject(JobServiceHook.class);

        // The inner JobService gets the client core context rather than this Service as its base.
        // callOnCreate then runs JobService.onCreate, which the framework never calls on it.
        if (jobService == null) {
            jobService = new ProxyJobService();
            jobService.attachContext(ClientCore.get().getContext());
            jobService.callOnCreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debugf(TAG, "onDestroy()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debugf(TAG, "GuestJobServiceProxy onStartCommand: startId=%s, flags=%s, intent=%s",
                startId, flags, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private final class ProxyJobService extends JobService {


        /**
         * Exposes the protected attachBaseContext so the outer Service can give this unregistered
         * JobService a context.
         */
        private void attachContext(Context context) {
            super.attachBaseContext(context);
        }

        private void callOnCreate() {
            super.onCreate();
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            int jobId = params.getJobId();
            // Reads the system callback binder out of params through the reflective accessor. It
            // is captured before the field is cleared below.
            IBinder original = JobParametersCAG.G.callback().get(params);
            Map.Entry<GaiaJobSchedulerService.JobId, GaiaJobSchedulerService.JobConfig> pair =
                    GaiaJobSchedulerService.get().findJob(jobId);
            // Returning false for an unknown id tells the scheduler no work is pending for this
            // start.
            if (pair == null) {
                Logger.warn(TAG, "job(id=%d) not found", jobId);
                return false;
            }
            GaiaJobSchedulerService.JobId id = pair.getKey();
            GaiaJobSchedulerService.JobConfig jc = pair.getValue();
            synchronized (sessions) {
                final JobSession session = sessions.get(jobId);
                // A second start for an id that already has a session is refused rather than
                // replacing the live session.
                if (session != null) {
                    Logger.warn(TAG, "job(id=%d) session already exists", jobId);
                    return false;
                }

                Logger.info(TAG, "job(id=%d) create session", jobId);

                JobCallbackStub stub = JobCallbackHelper.wrap(original);
                // 在副本上替换回调和 jobId, 原参数的回调置空
                JobParameters cloned = ParcelUtils.cloneParcelable(params);
                // The clone was taken with the original callback still set. After these steps only
                // the clone carries a callback, the stub's binder, and it reports the guest's own
                // job id instead of the host's.
                JobParametersCAG.G.callback().set(params, null);
                JobParametersCAG.G.callback().set(cloned, stub.getStubBinder());
                JobParametersCAG.G.jobId().set(cloned, id.jobIdGuest);

                JobSession jobSession = new JobSession(jobId, cloned, stub);

                Intent bindIntent = new Intent();
                bindIntent.setComponent(new ComponentName(id.packageName, jc.serviceName));
                // Carries the virtual user id derived from id.vuid to the guest service's side.
                bindIntent.putExtra("GaiaKey@_vuser_id_", GaiaUserHandle.getVuserId(id.vuid));
                boolean success;
                try {
                    Logger.debugf(TAG, "job session bindService with intent: %s", bindIntent);
                    // jobSession is the ServiceConnection, so startJob happens later in
                    // onServiceConnected. A thrown exception counts as a failed bind.
                    success = ClientCore.get().getContext().bindService(bindIntent, jobSession, BIND_AUTO_CREATE);
                } catch (Throwable t) {
                    Logger.error(TAG, t);
                    success = false;
                }
                // Returning true keeps the job running asynchronously until the guest reports
                // jobFinished through the stub.
                if (success) {
                    Logger.info(TAG, "job session bindService success for job(%d)", jobId);
                    synchronized (jobSession) {
                        jobSession.bound = true;
                    }
                    sessions.put(jobId, jobSession);
                    return true;
                } else {
                    Logger.warn(TAG, "job session bindService failure, cancel job(%d)", jobId);
                    // On failure, bound and stopping are still false, so cleanup neither unbinds
                    // nor sends stopJob. It only removes an id that was never stored.
                    jobSession.cleanup();
                }
            }
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            int jobId = params.getJobId();
            synchronized (sessions) {
                final JobSession session = sessions.get(jobId);
                if (session != null) {
                    Logger.info(TAG, "job session real stop job(%d)", jobId);
                    session.cleanup();
                }
                return false;
            }
        }
    }

    /**
     * Ties one system-started job to the bind of the guest service. bound guards the single
     * unbind, and stopSent guards the single stopJob.
     */
    private final class JobSession implements ServiceConnection {
        private int jobId;
        private JobParameters params;
        private JobCallbackStub callback;

        private boolean bound;
        private boolean stopping;   // 已收到 acknowledgeStartMessage
        private boolean stopSent;   // 已向远端发送 stopJob

        /**
         * Set in onServiceConnected. It is cleared on binder death so cleanup skips stopJob on a
         * dead service.
         */
        private IInterface remoteService;

        JobSession(int jobId, JobParameters params, JobCallbackStub jobCallbackStub) {
            this.jobId = jobId;
            this.params = params;
            this.callback = jobCallbackStub;

            this.bound = false;
            this.stopping = false;
            this.stopSent = false;

        }

        private void forceFinishJob() {
            // Takes sessions, then this session, the same order as cleanup, so the two locks are
            // never taken in reverse.
            synchronized (sessions) {
                forceFinishJobLocked();
            }
        }

        private synchronized void forceFinishJobLocked() {
            try {
                if (!stopping) {
                    // If the guest never acknowledged the start, an acknowledgement with no
                    // pending work is sent first. jobFinished without reschedule follows, and
                    // cleanup runs even when either call throws.
                    IJobCallbackCompat2.Util.acknowledgeStartMessage(callback.getProxyInterface(), jobId, false);
                }
                IJobCallbackCompat2.Util.jobFinished(callback.getProxyInterface(), jobId, false);
            } catch (RemoteException ex) {
                Logger.errorWithMessage(TAG, "forceFinishJob", ex);
            } finally {
                cleanup();
            }
        }

        // 收到启动确认后设置标识
        private synchronized void markStopping() {
            stopping = true;
        }

        // 完全清理会话
        private void cleanup() {
            synchronized (sessions) {
                cleanupLocked();
            }
        }

        private synchronized void cleanupLocked() {
            // unbindService runs once, since bound is reset before the call.
            if (bound) {
                bound = false;
                ClientCore.get().getContext().unbindService(this);
            }
            try {
                // stopJob goes out at most once, and only after the start was acknowledged. A dead
                // or absent remote service marks it as sent without a call.
                if (stopping && !stopSent) {
                    stopSent = true;
                    if (remoteService != null) {
                        IJobServiceCompat2.Util.stopJob(remoteService, params);
                    }
                }
            } catch (Exception ex) {
                Logger.error(TAG, ex);
            }
            // The monitor is reentrant, so this nested lock is harmless when called through
            // cleanup. The remove drops the session from lookups.
            synchronized (sessions) {
                sessions.remove(jobId);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Set again here because the system may report a connection before bindService returns
            // and onStartJob sets the flag.
            synchronized (this) {
                bound = true;
            }

            Logger.debugf(TAG, "job(%s) onServiceConnected: name=%s, service=%s", jobId, name, service);

            try {
                // A null interface means the binder is not a usable job service, so the session is
                // torn down without starting the job.
                remoteService = IJobServiceCompat2.Util.asInterface(service);
                if (remoteService == null) {
                    Logger.warn(TAG, "job(%d) session connected failed", jobId);
                    cleanup();
                    return;
                }
                service.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        // On death, remoteService is cleared before cleanup so no stopJob is
                        // attempted on the dead process.
                        service.unlinkToDeath(this, 0);
                        remoteService = null;
                        cleanup();
                    }
                }, 0);
            } catch (Exception ex) {
                Logger.errorWithMessage(TAG, "job(" + jobId + ") IJobService.Stub.asInterface:" + ex.getMessage(), ex);
                cleanup();
                return;
            }
            try {
                Logger.debug(TAG, "to call clientJobService.startJob");
                // Passes the cloned params, whose callback is the stub binder, so every guest
                // report goes through JobCallbackStub.
                IJobServiceCompat2.Util.startJob(remoteService, params);
            } catch (Exception ex) {
                Logger.errorWithMessage(TAG, "job(" + jobId + ") session onServiceConnected startJob failed:" + ex.getMessage(), ex);
                // A failed start is reported to the system as finished without reschedule, and the
                // session is removed.
                forceFinishJob();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.debugf(TAG, "job(%s) onServiceDisconnected: name=%s", jobId, name);
            // The guest process went away, so the session is cleaned up. stopJob is skipped when
            // remoteService has already been cleared.
            cleanup();
        }

    }

    /**
     * Holds the hooks applied to every callback stub. The single instance is built from the first
     * wrapped callback and then shared through setHooks.
     */
    private static class JobCallbackHelper extends HookSetBase<IInterface> {
        private static JobCallbackHelper instance;

        private JobCallbackHelper(IInterface origin) {
            super(origin);
        }

        private static JobCallbackStub wrap(IBinder original) {
            IInterface callback = IJobCallbackCompat2.Util.asInterface(original);

            if (instance == null) {
                instance = new JobCallbackHelper(callback);
            }

            // A new stub is made per job around that job's original binder, while the hook set is
            // reused.
            JobCallbackStub res = new JobCallbackStub(original, callback);
            res.setHooks(instance);

            return res;
        }

        @Override
        protected void onBindHooks() {
            // Hooks are matched by method name. Every one rewrites the job id argument, and the
            // start hook also flags the session.
            addHook(new AcknowledgeStartHandler());
            addHook(new AcknowledgeStopHandler());

            addHook(new DequeueWorkHandler());
            addHook(new CompleteWorkHandler());
            addHook(new JobFinishedHandler());
        }


        private static class AcknowledgeStartHandler extends JobIdArgHandler {

            @Override
            public Object call(Object origin, Method method, Object... args) throws Throwable {
                // The session is flagged before the call is forwarded, so a stop arriving
                // afterwards will send stopJob.
                acknowledgeStart((int) args[0]);
                return super.call(origin, method, args);
            }

            @Override
            public String getMethodName() {
                return "acknowledgeStartMessage";
            }
        }


        private static class AcknowledgeStopHandler extends JobIdArgHandler {
            @Override
            public String getMethodName() {
                return "acknowledgeStopMessage";
            }
        }

        private static class DequeueWorkHandler extends JobIdArgHandler {

            @Override
            public String getMethodName() {
                return "dequeueWork";
            }
        }

        private static class CompleteWorkHandler extends JobIdArgHandler {

            @Override
            public String getMethodName() {
                return "completeWork";
            }
        }

        private static class JobFinishedHandler extends JobIdArgHandler {

            @Override
            public String getMethodName() {
                return "jobFinished";
            }
        }

        private static abstract class JobIdArgHandler extends MethodHook {

            @Override
            public Object call(Object origin, Method method, Object... args) throws Throwable {
                // Only one argument is rewritten, at the index ArgFinder reports for int.class.
                // For completeWork, which carries two ints, that is whichever one ArgFinder picks.
                // If none is found, the call is forwarded unchanged.
                int jobIdIdx = ArgFinder.indexOf(args, int.class);
                if (jobIdIdx >= 0) {
                    args[jobIdIdx] = toLocalJobId((Integer) args[jobIdIdx]);
                }
                return method.invoke(origin, args);
            }
        }

    }

    /**
     * Wraps the original callback binder in an InterceptBinder. Incoming transactions are decoded
     * and re-issued on the proxy interface, so the hook set above applies to them.
     */
    private static class JobCallbackStub extends HookHandler<IInterface> {

        private InterceptBinder stub;

        private JobCallbackStub(IBinder origBinder, IInterface iInterface) {
            super(iInterface);

            stub = new InterceptBinder(origBinder, getBaseInterface()) {

                @Override
                protected boolean onIntercept(
                        int code,
                        Parcel data, Parcel reply, int flags)
                        throws RemoteException {
                    // The transaction code layout of the job callback interface depends on the
                    // platform release, so the table is chosen at run time.
                    return BuildCompat.isAtLeastO()
                            ? dispatchTransaction(code, data, reply, flags)
                            : dispatchTransactionLegacy(code, data, reply, flags);

                }
            };
        }

        // IJobCallback 的事务码
        private boolean dispatchTransaction(
                int code,
                Parcel data, Parcel reply, int flags)
                throws RemoteException {

            // Codes 1 to 5 map to acknowledgeStart, acknowledgeStop, dequeueWork, completeWork and
            // jobFinished.
            switch (code) {
                case 5: {
                    handleJobFinished(data, reply);
                    return true;
                }
                case 4: {
                    handleCompleteWork(data, reply);
                    return true;
                }
                case 3: {
                    handleDequeueWork(data, reply);
                    return true;
                }
                case 2: {
                    handleAcknowledgeStop(data, reply);
                    return true;
                }
                case 1: {
                    handleAcknowledgeStart(data, reply);
                    return true;
                }
            }

            // Unlisted codes are reported as not handled to InterceptBinder.
            return false;
        }


        // 旧版 IJobCallback 的事务码
        private boolean dispatchTransactionLegacy(
                int code,
                Parcel data, Parcel reply, int flags)
                throws RemoteException {

            // Only three codes exist in the legacy table, so work-queue calls are never dispatched
            // here.
            switch (code) {
                case 3: {
                    handleJobFinished(data, reply);
                    return true;
                }
                case 2: {
                    handleAcknowledgeStop(data, reply);
                    return true;
                }
                case 1: {
                    handleAcknowledgeStart(data, reply);
                    return true;
                }
            }

            return false;
        }

        private void handleCompleteWork(Parcel data, Parcel reply) throws RemoteException {
            // The request header must be consumed before the arguments, which are read in the
            // order the caller wrote them.
            stub.readRequestHeader(data);

            int jobId = ParcelUtils.readInt(data);
            int work = ParcelUtils.readInt(data);

            // XXX 是不是还要传入自己的 jobId?
            boolean res = IJobCallbackCompat2.Util.completeWork(getProxyInterface(), jobId, work);

            // The reply header is written before the boolean result, matching the order in which
            // the caller reads the reply.
            stub.writeReplyHeader(reply);
            ParcelUtils.writeBoolean(reply, res);
        }


        /**
         * JobWorkItem exists only from API 26, which matches the O table being the only one that
         * dispatches here.
         */
        @TargetApi(26)
        private void handleDequeueWork(Parcel data, Parcel reply) throws RemoteException {
            stub.readRequestHeader(data);

            int jobId = ParcelUtils.readInt(data);

            // XXX 是不是还要传入自己的 jobId?
            JobWorkItem item = IJobCallbackCompat2.Util.dequeueWork(getProxyInterface(), jobId);

            stub.writeReplyHeader(reply);
            ParcelUtils.writeParcelable(reply, item);
        }


        private void handleAcknowledgeStart(Parcel data, Parcel reply) throws RemoteException {
            stub.readRequestHeader(data);

            int jobId = ParcelUtils.readInt(data);
            boolean anyWork = ParcelUtils.readBoolean(data);

            // Going through the proxy interface runs AcknowledgeStartHandler, which flags the
            // session and rewrites the job id.
            IJobCallbackCompat2.Util.acknowledgeStartMessage(getProxyInterface(), jobId, anyWork);

            stub.writeReplyHeader(reply);
        }


        private void handleAcknowledgeStop(Parcel data, Parcel reply) throws RemoteException {
            stub.readRequestHeader(data);

            int jobId = ParcelUtils.readInt(data);
            boolean anyWork = ParcelUtils.readBoolean(data);

            // Forwarded with only the job id rewritten. No session state changes for a stop
            // acknowledgement.
            IJobCallbackCompat2.Util.acknowledgeStopMessage(getProxyInterface(), jobId, anyWork);

            stub.writeReplyHeader(reply);
        }


        private void handleJobFinished(Parcel data, Parcel reply) throws RemoteException {
            stub.readRequestHeader(data);

            int jobId = ParcelUtils.readInt(data);
            boolean needsReschedule = ParcelUtils.readBoolean(data);

            // Forwarded through the hooks with the job id rewritten. The session itself is removed
            // only by a later onStopJob, unbind or binder death.
            IJobCallbackCompat2.Util.jobFinished(getProxyInterface(), jobId, needsReschedule);

            stub.writeReplyHeader(reply);
        }

        /**
         * This binder is the one placed into the cloned JobParameters that the guest receives.
         */
        private Binder getStubBinder() {
            return stub;
        }
    }

}
