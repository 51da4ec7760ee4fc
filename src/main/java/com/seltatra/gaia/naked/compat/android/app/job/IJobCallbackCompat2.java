package com.seltatra.gaia.naked.compat.android.app.job;

import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.entity.NakedMethod;
import com.seltatra.gaia.naked.metadata.android.app.job.IJobCallbackCAG;

@NakedHolder
public final class IJobCallbackCompat2 {

    public static class Util {

        public static IInterface asInterface(IBinder binder) {
            return IJobCallbackCAG.G.Stub.asInterface().call(binder);
        }

        public static void acknowledgeStartMessage(IInterface callback, int jobId, boolean ongoing) throws RemoteException {
            invoke(IJobCallbackCAG.G.acknowledgeStartMessage(), callback, jobId, ongoing);
        }

        public static void acknowledgeStopMessage(IInterface callback, int jobId, boolean reschedule) throws RemoteException {
            invoke(IJobCallbackCAG.G.acknowledgeStopMessage(), callback, jobId, reschedule);
        }

        public static void jobFinished(IInterface callback, int jobId, boolean reschedule) throws RemoteException {
            invoke(IJobCallbackCAG.G.jobFinished(), callback, jobId, reschedule);
        }

        public static boolean completeWork(IInterface callback, int jobId, int workId) throws RemoteException {
            Boolean done = invoke(IJobCallbackCAG.G.completeWork(), callback, jobId, workId);
            return done != null && done;
        }

        public static JobWorkItem dequeueWork(IInterface callback, int jobId) throws RemoteException {
            return invoke(IJobCallbackCAG.G.dequeueWork(), callback, jobId);
        }

        /**
         * Calls through to the system, passing its RemoteException on.
         */
        private static <T> T invoke(NakedMethod<T> method, IInterface callback, Object... args) throws RemoteException {
            try {
                return method.callWithException(callback, args);
            } catch (RemoteException | RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
