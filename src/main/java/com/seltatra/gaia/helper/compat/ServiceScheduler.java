/*
 * Forwards service lifecycle calls (create, bind, start arguments, unbind, stop) to an application
 * thread binder through reflection wrappers, and logs each call at debug level first. Each method
 * passes its arguments straight to one wrapped schedule call. Only scheduleServiceArgs chooses a
 * call shape, based on the SDK level. A RemoteException from the remote side propagates to the
 * caller.
 */
package com.seltatra.gaia.helper.compat;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.metadata.android.app.IApplicationThreadCAG;
import com.seltatra.gaia.naked.metadata.android.app.ServiceStartArgsCAG;
import com.seltatra.gaia.naked.metadata.android.content.res.CompatibilityInfoCAG;

import java.util.ArrayList;

public class ServiceScheduler {
    private static final String TAG = GaiaConfig.makeTag(ServiceScheduler.class);

    public static void scheduleBindService(
            IInterface thread, IBinder token, Intent intent, boolean rebind, int taskState)
            throws RemoteException {
        Logger.debugFormat(TAG,
                "scheduleBindService: thread=%s, token=%s, intent=%s, rebind=%s, processState=%s",
                thread, token, intent, rebind, taskState);

        // taskState is passed as the last argument, which is the value the debug log labels
        // processState.
        IApplicationThreadCAG.K19.scheduleBindService().call(
                thread, token, intent, rebind, taskState);
    }

    public static void scheduleCreateService(
            IInterface thread, IBinder token, ServiceInfo info, int processState)
            throws RemoteException {
        Logger.debugFormat(TAG,
                "scheduleCreateService: thread=%s, token=%s, info=%s, processState=%s",
                thread, token, info, processState);

        // The default compatibility info is inserted between the service info and the process
        // state, so callers need not supply one.
        IApplicationThreadCAG.K19.scheduleCreateService().call(
                thread, token, info, CompatibilityInfoCAG.G.DEFAULT_COMPATIBILITY_INFO().get(),
                processState);
    }

    public static void scheduleServiceArgs(
            IInterface thread, IBinder token, boolean taskRemoved,
            int startId, int flags, Intent args) throws RemoteException {
        Logger.debugFormat(TAG,
                "scheduleServiceArgs: thread=%s, token=%s, "
                        + "taskRemoved=%s, startId=%s, flags=%s, args=%s",
                thread, token, taskRemoved, startId, flags, args);
        // From Android O (API 26), start arguments travel as a list of ServiceStartArgs wrapped in
        // a parceled list. For example, startId 3 becomes a one-element list holding (taskRemoved,
        // 3, flags, args).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The capacity is 1 because exactly one start entry is sent per call.
            ArrayList<Object> list = new ArrayList<>(1);
            list.add(ServiceStartArgsCAG.G.ctor()
                    .newInstance(taskRemoved, startId, flags, args));
            IApplicationThreadCAG.O26.scheduleServiceArgs()
                    .call(thread, token, ParceledListCompat.newParceledList(list));
        } else {
            // Older releases take the same four values as separate arguments.
            IApplicationThreadCAG.I15_N25.scheduleServiceArgs().call(
                    thread, token, taskRemoved, startId, flags, args
            );
        }
    }

    public static void scheduleStopService(
            IInterface thread, IBinder token) throws RemoteException {
        Logger.debugFormat(TAG,
                "scheduleStopService: thread=%s, token=%s",
                thread, token);

        // Stopping needs only the token; no intent or state is passed.
        IApplicationThreadCAG.G.scheduleStopService().call(thread, token);
    }

    public static void scheduleUnbindService(
            IInterface thread, IBinder token, Intent intent) throws RemoteException {
        Logger.debugFormat(TAG,
                "scheduleUnbindService: thread=%s, token=%s, intent=%s",
                thread, token, intent);

        IApplicationThreadCAG.G.scheduleUnbindService().call(
                thread, token, intent);
    }
}
