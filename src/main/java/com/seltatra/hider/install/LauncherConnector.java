/*
 * Serializes attaching a Launcher to the hider features. requestConnect records the wanted
 * launcher under the object lock and posts connectLauncher to one background looper thread. That
 * thread installs recents exclusion, hands the launcher to the hider model and every registered
 * LauncherAttachable, then marks it connected and calls back. Three volatile fields track each
 * launcher from requested to connecting to connected, so repeated or overlapping requests collapse
 * into one pending connect. The first connect also registers install and remove result listeners
 * that update recent tasks, and static helpers show the rate-us dialog and a one-time tap tip.
 */
package com.seltatra.hider.install;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.TextView;

import app.res.ids.TapTipBuilder;
import app.res.ids.TapTips;
import util.LogTags;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.client.packagemanager.SettingManagerClient;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.hider.LauncherAttachable;
import com.seltatra.hider.launcher.ErrorNotifier;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.prefs.SettingsStore;
import com.seltatra.hider.ui.RateUsDialog;

import util.prefs.PrefValue;

import java.util.List;

public class LauncherConnector
{

    private final static String TAG = LogTags.tagFor(LauncherConnector.class);
    private final static LauncherConnector INSTANCE = new LauncherConnector();

    /**
     * Single thread that runs every connectLauncher call, so connects never overlap and run in
     * posting order; it is started in the static block before the handler takes its looper.
     */
    private final static HandlerThread loaderThread = new HandlerThread("ex-loader");
    private final static Handler loaderHandler;

    static
    {
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());
    }


    public static LauncherConnector getInstance()
    {
        return INSTANCE;
    }


    /**
     * A connect moves through these fields: requestConnect sets requestedLauncher, connectLauncher
     * moves it to connectingLauncher and clears requested, and on finish moves it to
     * connectedLauncher. Transitions happen inside synchronized(this); reads outside the lock rely
     * on volatile.
     */
    private volatile Launcher connectedLauncher;
    private volatile Launcher connectingLauncher;
    private volatile Launcher requestedLauncher;
    /**
     * Set on the first finished connect so the result listeners are registered once for this
     * singleton; it is only touched from connectLauncher, which always runs on the loader thread.
     */
    private boolean resultsObserved;

    private GuestAppManager getHiderConfig()
    {
        return LauncherHiderExtension.getInstance().getHiderModel();
    }

    private LauncherConnector()
    {
    }


    /**
     * Skips the request if the same launcher is already connected and force is false; otherwise a
     * connect is posted. Example: while A is connecting, a request for B sets requestedLauncher to
     * B and posts a second connect that runs after A's. A request for C before that runs only
     * swaps the target to C, because the posted task reads requestedLauncher when it runs.
     */
    public void requestConnect(Launcher launcher, boolean force, ConnectCallback cb)
    {

        synchronized (this)
        {
            // a connect is already queued: only replace its target
            if (requestedLauncher != null)
            {
                if (launcher != requestedLauncher)
                    requestedLauncher = launcher;
                return;
            }
            if (connectingLauncher != null)
            {
                // A repeat request for the launcher that is already connecting is dropped unless
                // forced.
                if (force || launcher != connectingLauncher)
                {
                    requestedLauncher = launcher;
                    runOnLoaderThread(() -> connectLauncher(cb));
                }
                return;
            }

            if (connectedLauncher != null)
            {
                if (!force && launcher == connectedLauncher)
                    return;
            }
            requestedLauncher = launcher;
            runOnLoaderThread(() -> connectLauncher(cb));
        }

    }

    public interface ConnectCallback
    {
        void onLauncherReady(Launcher launcher);
    }


    /**
     * Takes the pending target under the lock and returns early when none is pending. The attach
     * steps then run outside the lock, so requestConnect is not blocked while listeners work.
     */
    private void connectLauncher(ConnectCallback connectCallback)
    {
        synchronized (this)
        {
            if (requestedLauncher == null)
                return;
            connectingLauncher = requestedLauncher;
            requestedLauncher = null;
        }

        Launcher launcherToAttach = connectingLauncher;

        Logger.logFormat(TAG, "start connect launcher: %s", launcherToAttach);

        setupRecentsExclusion(launcherToAttach);
        getHiderConfig().setLauncher(launcherToAttach);

        for(LauncherAttachable listener : LauncherHiderExtension.getInstance().getListeners())
        {
            listener.onLauncherAttached(launcherToAttach);
        }

        // The launcher is published as connected only after all listeners ran, so a request
        // arriving meanwhile for the same launcher still sees it as connecting.
        synchronized (this)
        {
            connectedLauncher = launcherToAttach;
            connectingLauncher = null;
        }
        onConnected(launcherToAttach);
        connectCallback.onLauncherReady(connectedLauncher);
    }

    /**
     * The listeners capture the application context, not the launcher passed in, because they stay
     * registered across later connects.
     */
    private void onConnected(Context context)
    {
        if (resultsObserved)
            return;
        resultsObserved = true;
        Context appContext = context.getApplicationContext();
        getHiderConfig().addInstallResultListener(result -> applyOn(appContext, result));
        getHiderConfig().addRemoveResultListener(result -> applyOff(appContext, result));
    }

    private static void applyOn(Context context, InstallResult result)
    {
        RecentsHelper.onGuestImported(context, result);
    }

    private static void applyOff(Context context, RemoveResult result)
    {
        RecentsHelper.onGuestRemoved(context, result);
    }

    /**
     * Runs the task inline when called on the loader thread, otherwise queues it on that thread's
     * looper, so the task always executes on the loader thread.
     */
    private static void runOnLoaderThread(Runnable runnable)
    {
        if (loaderThread.getThreadId() == android.os.Process.myTid())
        {
            runnable.run();
        }
        else
        {
            loaderHandler.post(runnable);
        }
    }

    /**
     * Observes the hide-mode setting. On each value it sends the mode to SettingManagerClient,
     * then marks every app task of this app excluded from recents when the mode is 1 and not
     * excluded for any other value, and refreshes shortcuts. Errors while touching tasks are
     * logged and reported, not propagated to the observer.
     */
    private static void setupRecentsExclusion(final Context context)
    {
        PrefValue<Integer> hideMode = SettingsStore.HIDE_MODE.of(context);

        hideMode.observe(hideModeValue->{
            SettingManagerClient.getInstance().setMode(hideModeValue);

            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (am == null)
            {
                return;
            }
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            // With no tasks nothing is changed and shortcuts are not refreshed, although the mode
            // was still sent above.
            if (tasks != null && !tasks.isEmpty())
            {
                boolean isExclude = false;
                if (hideModeValue == 1)
                {
                    Log.d(TAG, "hide from recent tasks:" + tasks.size());
                    isExclude = true;
                }
                else if (hideModeValue == 0)
                {
                    Log.d(TAG, "not hide from recent");
                }
                try
                {
                    for (ActivityManager.AppTask task : tasks)
                    {
                        Log.d(TAG, "setupDefaultexclude:" + isExclude + " task:" + task.getTaskInfo().affiliatedTaskId);
                        task.setExcludeFromRecents(isExclude);
                    }
                    RecentsHelper.refreshShortcuts(context);
                }
                catch (Throwable e)
                {
                    Log.e(TAG, "crash when set exclude from recent:", e);
                    Bundle eventBody = new Bundle();
                    eventBody.putString("PROCESS_TYPE", "MAIN");
                    eventBody.putString("MSG", "task exclude error");
                    ErrorReporter.getInstance().report(e, "VAULT_ERROR", eventBody);
                }
            }
        }, 1);

    }

    private static void setupRecentsAsync(final Context context)
    {
        new Thread(() -> {
            setupRecentsExclusion(context);
        }).start();
    }

    /**
     * Reads both settings through the activity returned by ErrorNotifier. The dialog appears only
     * when rate-us is enabled and at least two successful opens are counted; a count of 1 shows
     * nothing. Neither setting is updated here.
     */
    public static void showRateUsIfNeeded()
    {
        Activity activity = ErrorNotifier.getCurrentActivity();
        boolean showRateUs = SettingsStore.SHOW_RATE_US.of(activity).get();
        PrefValue<Integer> successOpenCount = SettingsStore.SUCCESS_OPEN_COUNT.of(activity);


        Logger.logValues(TAG, "showRateUsDialogIfNeeded PreferencesHider.isShowRateUs():", showRateUs, " PreferencesHider.getSuccessAppOpenCount():", successOpenCount.get());

        if (showRateUs && successOpenCount.get() >= 2)
        {
            RateUsDialog.show(activity);
        }
    }

    /**
     * One-shot tip, shown only while SHOW_TAP_TIP is true and the hotseat has an all-apps button.
     * The flag is cleared only after showing, so a call with no button leaves it set for a later
     * try; the method returns true only when the tip was shown.
     */
    public static boolean showAllAppsTapTip(Launcher launcher){

        PrefValue<Boolean> pref = SettingsStore.SHOW_TAP_TIP.of(launcher);
        if( pref.get()) {
            TextView b = launcher.getHotseat().getAllAppsButton();

            Log.d(TAG, "show tap tip for:" + b);
            if (b != null) {
                TapTips.show(launcher, TapTipBuilder
                        .create(b, launcher.getString(R.string.hider_taptip_import_app), "")
                        .setBackgroundColor(R.color.hider_taptip_import)
                        .setAlpha(0.96f)
                        .setTextColor(android.R.color.white)
                        .setTitleColor(android.R.color.white)
                        .setSubtitleColor(android.R.color.white)
                        .setOuterColor(android.R.color.white)
                        .setInnerColor(android.R.color.black)
                        .setDismissOnTouchOutside(false)
                        .setShadow(true)
                        .setTypeface(Typeface.SANS_SERIF)
                        .setTextSize(24)
                        .setTargetRadius(15)
                        .setCircleRadius(60)
                        .setTintTarget(true)
                        .setDrawShadow(false));
                pref.set(false);
                return true;
            }
        }
        return false;
    }

}
