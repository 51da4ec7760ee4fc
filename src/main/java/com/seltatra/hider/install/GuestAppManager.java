/*
 * Keeps the launcher's guest-app shortcuts in step with a separate process manager that installs,
 * reinstalls, clones and removes guest apps. The manager registers itself as that process's
 * observer, on a background thread at construction and again after each reconnect. Its callbacks
 * move each package and virtual-user pair between a loaded set and a processing set under one
 * write lock. Once the initial app list has arrived and a launcher is set, a one-time sync
 * reconciles the model's shortcuts with both sets and starts a thread that polls install progress
 * every 500 ms. Public install, uninstall and user methods run on a background executor and report
 * through listener groups and optional callbacks.
 */
package com.seltatra.hider.install;

import android.content.Context;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import base.core.common.event.ListenerGroup;
import base.core.common.event.ValueCallback;
import util.LogTags;
import base.core.common.util.ToastUtils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.R;
import com.android.launcher3.ShortcutInfo;
import com.seltatra.commons.async.AsyncUtils;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.GProcessClient;
import com.seltatra.gaia.client.core.ClientAppObserver;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.hider.analytics.Analytics;
import com.seltatra.hider.launcher.ErrorNotifier;
import com.seltatra.hider.launcher.GuestApp;
import com.seltatra.hider.launcher.ModelUpdater;
import com.seltatra.hider.launcher.PkgUser;
import com.seltatra.hider.prefs.ModuleIds;
import com.seltatra.hider.utils.ShortcutHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class GuestAppManager implements ClientAppObserver {

    private static final String TAG = LogTags.getTag(GuestAppManager.class);
    /**
     * Sleep between rounds of runProgressLoop, so each tracked package is polled about twice a
     * second.
     */
    private static final int POLL_INTERVAL_MS = 500;

    /**
     * Keyed by package name only, so tracking a second virtual user of the same package replaces
     * the first entry. Both maps are changed together inside synchronized(appsByPackage), so
     * entries are added and removed in pairs.
     */
    private final Map<String,GuestApp> appsByPackage = new ConcurrentHashMap<>();
    /**
     * Last shown progress as a fraction: 0.0 when tracking starts, forced to 1.0 when the process
     * reports the end.
     */
    private final Map<String,Double> progressByPackage = new ConcurrentHashMap<>();
    private LauncherModel launcherModel;
    private Launcher launcher;
    private Context context;

    /**
     * Created lazily by ensureQueryThread and replaced if it has died.
     */
    private Thread queryThread;

    /**
     * Only the write lock is taken in the shown code; it guards the two sets, the two flags and
     * the launcher field in the observer callbacks and setLauncher.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Pairs known to be installed; HashSet is not thread-safe, so changes happen under the write
     * lock.
     */
    private final Set<GuestApp> loadedApps = new HashSet<>();
    /**
     * Pairs with an install, update, clone or removal underway; syncShortcuts gives these a
     * shortcut at progress 0.
     */
    private final Set<GuestApp> processingApps = new HashSet<>();

    /**
     * appsLoaded becomes true only at the end of a successful onInitApps; shortcutsLoaded is set
     * by syncShortcuts and cleared when a different launcher is set.
     */
    private boolean appsLoaded = false;
    private boolean shortcutsLoaded = false;

    /**
     * pkgListeners receive the package name just before an install request is sent.
     */
    private ListenerGroup<String> pkgListeners = new ListenerGroup<>();
    private ListenerGroup<InstallResult> installResultListeners = new ListenerGroup<>();
    private ListenerGroup<RemoveResult> removeResultListeners = new ListenerGroup<>();
    private ListenerGroup<ProgressEvent> progressListeners = new ListenerGroup<>();


    /**
     * Registration runs on a background thread so the constructor does not block on the remote
     * call.
     */
    public GuestAppManager(Context context, LauncherModel launcherModel) {
        this.context = context;
        this.launcherModel = launcherModel;

        // ensureConnected comes first so the observer is registered on the new connection; any
        // failure is only logged.
        GProcessClient.getInstance().addReconnectListener(() -> {
            GProcessClient.getInstance().ensureConnected();
            try {
                Log.d(TAG, "reconnect appObserver to supervisor");
                ProcessManager.get().registerObserver(this);
            } catch (Throwable e) {
                Logger.error(TAG, "reConnectData() failed", e);
            }
        });

        Executor executor = AsyncUtils.getExecutors().background();
        executor.execute(() -> {
            try {
                Log.d(TAG, "initialize appObserver to supervisor");
                ProcessManager.get().registerObserver(this);
            } catch (Throwable e) {
                Logger.error(TAG, "initializeData() failed", e);
            }
        });
    }
    
    /**
     * Virtual user 0 maps to a module shortcut whose id comes from the package name; other users
     * update a shortcut per package and user pair.
     */
    private void updateShortcutProgress(PkgUser guestApp, int value) {
        if (guestApp.getVuserId() == 0) {
            String moduleId = ModuleIds.toModuleId(guestApp.getPkgName());
            ModelUpdater.updateModuleProgress(launcherModel, moduleId, value);
        }else{
            ModelUpdater.updateProgress(launcherModel, guestApp, value);
        }
    }
    
    /**
     * The loop has no exit; an interrupt is logged and the loop sleeps again. Each round reads the
     * remote progress of every tracked package, smooths it, stores it and pushes it to the
     * shortcut as a whole percent, for example 0.42 becomes 42.
     */
    private void runProgressLoop() {
        GuestApp appInfo;
        Logger.info(TAG, "queryProgressLoop start to run");
        while(true) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
                if (progressByPackage.size() == 0) {
                    continue;
                }

                // keySet of a ConcurrentHashMap tolerates forgetPackage running during the loop;
                // the null checks below cover an entry vanishing between reads.
                for (String moduleId : progressByPackage.keySet()) {
                    appInfo = appsByPackage.get(moduleId);
                    if (appInfo == null) {
                        continue;
                    }
                    Double lastProgress = progressByPackage.get(moduleId);
                    if (lastProgress == null) {
                        continue;
                    }
                    double dLastP = lastProgress;
                    GInstallProgress item = ProcessManager.get().getInstallProgress(moduleId);
                    if (item == null) {
                        continue;
                    }
                    Log.d(TAG, "queryProgressLoop pkg(" + moduleId + ") lastP:" + dLastP + " progress:" + item.getProgress());
                    double dP = computeProgress(item, dLastP);
                    // Forcing 1.0 makes the final update show 100 even when the stage maximum was
                    // lower.
                    if (item.isProceedEnd()) {
                        dP = 1.0;
                    }
                    progressByPackage.put(moduleId, dP);
                    updateShortcutProgress(appInfo, (int) (100.0 * dP));

                    ProgressEvent progressEvent = new ProgressEvent(moduleId, appInfo.getVuserId());
                    // The cast binds before the multiply, so 0.42 gives a float near 42.0 for
                    // listeners.
                    progressEvent.setProgress((float) dP * 100);
                    progressListeners.dispatch(progressEvent);
                }
            } catch(InterruptedException e) {
                Log.d(TAG, "queryProgressLoop Interrupted", e);
            }
        }
    }

    private void refreshPackages(String ...packageNames) {
        ModelUpdater.refreshPackages(launcherModel, packageNames);
    }

    /**
     * Called when an install, reinstall or clone finishes, which stops polling for the package.
     */
    private void forgetPackage(String packageName) {
        synchronized (appsByPackage) {
            appsByPackage.remove(packageName);
            progressByPackage.remove(packageName);
        }
    }

    /**
     * synchronized on this instance, so two callers cannot both see a dead thread and start two
     * loops.
     */
    private synchronized void ensureQueryThread() {
        if (queryThread == null || !queryThread.isAlive()) {
            queryThread = new Thread(this::runProgressLoop);
            queryThread.start();
        }
    }

    /**
     * The caller must hold the write lock. The sync runs only when the app list is loaded and a
     * launcher is set, and only once per launcher until shortcutsLoaded is cleared.
     */
    private void tryConnectLauncherWLocked() {
        if (appsLoaded
                && launcher != null
                && !shortcutsLoaded) {
            Log.d(TAG, "tryConnectLauncherWLocked");
            syncShortcuts();
        }
    }

    /**
     * Same user-0 module mapping as updateShortcutProgress.
     */
    private void createShortcut(PkgUser appInfo) {
        if (appInfo.getVuserId() == 0) {
            String moduleId = ModuleIds.toModuleId(appInfo.getPkgName());
            ModelUpdater.createModuleShortcut(launcherModel, moduleId);
        }else{
            ModelUpdater.createShortcut(launcherModel, appInfo);
        }
    }

    /**
     * Resets progress to 0.0 even if the package was already tracked.
     */
    private void trackInstalling(GuestApp appInfo) {
        synchronized (appsByPackage) {
            appsByPackage.put(appInfo.getPkgName(), appInfo);
            progressByPackage.put(appInfo.getPkgName(), 0.0D);
        }
    }

    private void clearTracking() {
        synchronized (appsByPackage) {
            appsByPackage.clear();
            progressByPackage.clear();
        }
    }
    
    /**
     * Runs with the background data model's monitor held. It collects shortcuts whose component
     * package is a module id, keyed by package and user. It deletes those that belong to neither
     * set, then creates missing shortcuts: loaded apps with progress -1, which means no progress,
     * and processing apps with progress 0.
     */
    private void syncShortcuts() {
        synchronized (LauncherModel.sBgDataModel) {
            HashMap<PkgUser,ShortcutInfo> loadedShortcuts = new HashMap<>();
            for (ItemInfo info : LauncherModel.sBgDataModel.itemsIdMap) {
                if (info instanceof ShortcutInfo) {
                    ShortcutInfo shortcutInfo = (ShortcutInfo) info;
                    String packageName = shortcutInfo.getPackageNameInComponent();
                    if (!ModuleIds.isModuleId(packageName)) {
                        continue;
                    }
                    String pkgName = ModuleIds.toPkgName(packageName);
                    int vuserId = shortcutInfo.getVuserId();
                    loadedShortcuts.put(new PkgUser(pkgName, vuserId), shortcutInfo);
                    Logger.debugf(TAG, "load shortcutInfo for guest pkg(%s) vuserId(%s): %s", pkgName, vuserId, shortcutInfo);
                }
            }

            for (PkgUser app : loadedShortcuts.keySet()) {
                // The sets are searched with the key built by GuestApp.toKey rather than with the
                // raw shortcut key.
                PkgUser key = GuestApp.toKey(app);
                if (!loadedApps.contains(key) && !processingApps.contains(key)) {
                    Logger.debugf(TAG, "remove missing shortcutInfo of: %s", key.getPkgName());
                    removeShortcut(app);
                }
            }

            for (GuestApp app : loadedApps) {
                if (loadedShortcuts.containsKey(app)) {
                    Logger.debugf(TAG, "already got shortcutInfo for loaded guest pkg: %s", app.getPkgName());
                    continue;
                }
                addShortcutForApp(app.getApkInfo(), app.getVuserId(), -1);
                Logger.debugf(TAG, "newly create shortcutInfo for missing guest pkg: %s", app.getPkgName());
            }

            for (GuestApp app : processingApps) {
                if (loadedShortcuts.containsKey(app)) {
                    Logger.debugf(TAG, "already got shortcutInfo for processing guest pkg: %s", app.getPkgName());
                    continue;
                }

                addShortcutForApp(app.getApkInfo(), app.getVuserId(), 0);
                Logger.debugf(TAG, "newly create shortcutInfo for installing guest pkg: %s", app.getPkgName());
            }
        }

        // Set after the sync so later callbacks add shortcuts directly instead of waiting for
        // another sync.
        shortcutsLoaded = true;
        ensureQueryThread();
    }

    private void removeShortcut(PkgUser guestApp) {
        ModelUpdater.removeShortcut(launcherModel, guestApp);
    }

    private void removePackageShortcuts(String packageName) {
        ModelUpdater.removePackageShortcuts(launcherModel, packageName);
    }

    /**
     * Does nothing when apkInfo or launcher is null. If no shortcut exists, one is created with
     * the given progress. If shortcuts exist and progress is 0 or more, each is updated, saved and
     * rebound. With progress -1 and an existing shortcut, nothing changes.
     */
    private static void createOrUpdateShortcut(
            final Context context,
            final Launcher launcher,
            final LauncherModel launcherModel,
            final ApkInfo appInfo,
            final int vuserId,
            final int progress) {

        if (appInfo == null || launcher == null) {
            return;
        }
        
        ModelUpdater.queryShortcuts(launcherModel, new PkgUser(appInfo.pkgName, vuserId), (modelTaskController, infos) -> {
            if (infos == null || infos.size() <= 0) {
        
                ShortcutInfo info = ShortcutHelper.create(context, appInfo, vuserId);
                ShortcutHelper.add(launcher, launcherModel, info, progress);
            }else if (progress >= 0) {
                for (ShortcutInfo info : infos) {
                    ShortcutHelper.setProgress(info, progress);
                    modelTaskController.getModelWriter().updateItemInDatabase(info);
                }
        
                modelTaskController.bindUpdatedShortcuts(infos, Process.myUserHandle());
            }
        });
    }

    /**
     * Uses the launcher that is current when called, which may be null before setLauncher.
     */
    private void addShortcutForApp(final ApkInfo appInfo, final int vuserId, final int progress) {
        createOrUpdateShortcut(context, launcher, launcherModel, appInfo, vuserId, progress);
    }

    // While the reported progress does not move, creep a quarter of the way toward the stage maximum.
    private double computeProgress(GInstallProgress item, double dLastP) {

        double maxProgress = item.getStageMaxProgress();
        double dP = item.getProgress();
        // Example: stage maximum 0.8, last 0.4, reported 0.3 gives 0.4 + 0.4 × 0.25 = 0.5, and the
        // next round gives 0.575. If the stage maximum is 0 or less, or the report has moved past
        // the last value, the report is returned unchanged.
        if (maxProgress > 0 && dLastP >= dP) {
            if (dLastP < maxProgress) {
                dP = dLastP + (maxProgress - dLastP) * 0.25;
            } else {
                dP = maxProgress;
            }
        }
        return dP;
    }

    /**
     * Blocks on the remote install, so it is only called from a background task. Install results
     * are dispatched only for actions 1 and 2. An error notice is shown when the result says
     * completion was not already reported.
     */
    private AppProceedInfo installGuestApp(String pkgName) {
        Logger.debugf(TAG, "installGuestApp pkgName(%s)", pkgName);

        long time1 = System.currentTimeMillis();
        pkgListeners.dispatch(pkgName);
        AppProceedInfo info = ProcessManager.get().install(pkgName, 0);
        Analytics.getInstance().logInstall(ClientCore.get().getAppContext(), pkgName, info.isSuccess());
        long time2 = System.currentTimeMillis();
        Logger.debugf(TAG, "installGuestApp pkgName(%s) finish cost (%s)", pkgName, time2 - time1);

        if (info.action == 1 ||
                info.action == 2) {
            Log.d(TAG, "installGuestApp onFinish notify result");

            InstallResult result = new InstallResult();
            result.setPkgName(pkgName);
            result.setVuserId(info.vuserId);
            result.setCode(info.isSuccess()?InstallResult.CODE_SUCCESS:InstallResult.CODE_FAILURE);

            installResultListeners.dispatch(result);
        }

        if (!info.isNotifiedFinish()) {

            ErrorNotifier.show(context, pkgName, info.msg);
        }
        return info;
    }

    /**
     * True only while the package is tracked for progress, from the start of an install, update or
     * clone until its finish callback.
     */
    public boolean isTracked(String pkgName) {
        synchronized (appsByPackage) {
            return appsByPackage.containsKey(pkgName);
        }
    }

    /**
     * Setting a different launcher clears shortcutsLoaded so it gets a full sync. The same
     * launcher again changes nothing. Passing null stores null, and no sync runs until a launcher
     * is set again.
     */
    public void setLauncher(Launcher l) {
        Lock lock = this.lock.writeLock();
        lock.lock();

        try {
            if (this.launcher == null ||
                    this.launcher != l) {
                shortcutsLoaded = false;
                this.launcher = l;
                tryConnectLauncherWLocked();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reports only through the callback; no result listener is notified.
     */
    public void reinstallApp(String packageName, @Nullable OperationCallback callback) {
        Executor executor = AsyncUtils.getExecutors().background();
        executor.execute(() -> {
            Log.d(TAG, "reinstall: " + packageName + " starting");
            AppProceedInfo info = ProcessManager.get().reinstall(packageName);
            if (!info.isNotifiedFinish()) {
                ErrorNotifier.show(context, packageName, info.msg);
            }
            boolean success = info.isSuccess();
            Log.d(TAG, "reinstall: " + packageName + " success=" + success);

            if (callback != null) {
                callback.onResult(packageName, info.vuserId, success);
            }
        });
    }

    /**
     * Always reports virtual user 0, whichever users the package had.
     */
    public void uninstallApp(String packageName, @Nullable OperationCallback callback) {
        Executor executor = AsyncUtils.getExecutors().background();
        executor.execute(() -> {
            Log.d(TAG, "uninstall: " + packageName + " starting");
            boolean success = ProcessManager.get().uninstall(packageName);
            Log.d(TAG, "uninstall: " + packageName + " success=" + success);

            Analytics.getInstance().logUninstall(ClientCore.get().getAppContext(), packageName, success);

            RemoveResult result = new RemoveResult();
            result.setPkgName(packageName);
            result.setVuserId(0);
            result.setCode(success?RemoveResult.CODE_SUCCESS:RemoveResult.CODE_FAILURE);

            removeResultListeners.dispatch(result);

            if (callback != null) {
                callback.onResult(packageName, result.getVuserId(), success);
            }
        });
    }

    /**
     * Returns before starting the poll thread when apkInfo is null, but starts it even for
     * packages that are not user-visible. Actions 1, 2 and 11 are tracked for progress. Actions 2,
     * 3 and 12 drop the pair from the loaded set first. Any other action changes nothing.
     */
    @Override
    public void onStartProceed(AppProceedInfo appInfo) {
        if (appInfo.apkInfo == null) {
            // no need to check with empty pkgInfo
            return;
        }

        ensureQueryThread();

        String pkgName = appInfo.apkInfo.pkgName;
        if (!PkgUtils.isUserVisible(pkgName)) {
            return;
        }

        GuestApp guestApp = new GuestApp(appInfo.apkInfo, appInfo.vuserId);
        Lock wlock       = lock.writeLock();
        wlock.lock();

        try {
            Logger.debugf(TAG, "onStartProceed pkg(%s)", pkgName);
            boolean monitorNeeded = false;

            switch (appInfo.action) {
                case 1:
                    processingApps.add(guestApp);
                    monitorNeeded = true;
                    break;
                case 2:
                    loadedApps.remove(guestApp);
                    processingApps.add(guestApp);
                    monitorNeeded = true;
                    break;
                case 3:
                    loadedApps.remove(guestApp);
                    processingApps.add(guestApp);
                    break;
                case 11:
                    processingApps.add(guestApp);
                    monitorNeeded = true;
                    break;
                case 12:
                    loadedApps.remove(guestApp);
                    processingApps.add(guestApp);
                    break;
            }

            // A shortcut is created here only after the sync; before it, syncShortcuts creates it
            // later from processingApps.
            if (monitorNeeded) {
                trackInstalling(guestApp);
                if (shortcutsLoaded) {
                    addShortcutForApp(guestApp.getApkInfo(), guestApp.getVuserId(), 0);
                }

                Log.d(TAG, "onStartProceed alive: " + queryThread);
            }
        } finally {
            wlock.unlock();
        }
    }

    /**
     * A pair moves back to the loaded set only if it was processing, the action was 1, 2 or 11,
     * and the process still reports the app. Shortcuts are then created, kept or removed by action
     * and success.
     */
    @Override
    public void onFinishProceed(AppProceedInfo appInfo) {
        if (appInfo.apkInfo == null) {
            // no need to check with empty pkgInfo
            return;
        }

        String pkgName = appInfo.apkInfo.pkgName;
        if (!PkgUtils.isUserVisible(pkgName)) {
            return;
        }

        GuestApp guestApp = new GuestApp(appInfo.apkInfo, appInfo.vuserId);
        Lock wlock      = lock.writeLock();
        wlock.lock();
        try {
            Logger.debugf(TAG, "onFinishProceed pkg(%s): %s", pkgName, appInfo.isSuccess());

            if (processingApps.remove(guestApp)) {
                switch (appInfo.action) {
                    case 1:
                    case 2:
                    case 11:
                        if (ProcessManager.get().getAppInfo(guestApp.getPkgName()) != null) {
                            loadedApps.add(guestApp);
                        }
                        break;
                }
            }

            switch (appInfo.action) {
                case 1:
                case 2:
                case 11:

                    // Progress tracking stops whether or not the operation succeeded.
                    forgetPackage(pkgName);
                    if (appInfo.isSuccess()) {
                        createShortcut(guestApp);
                    } else {
                        String appName = appInfo.apkInfo.getName();
                        if(appName != null) {
                            appName = appName.trim();
                        }

                        AppProceedInfo.Code helper_no_install = AppProceedInfo.Code.HELPER_NO_INSTALL;
                        // These two codes get no error notice; every other failure code shows the
                        // app name, a prefix and the message.
                        if (appInfo.code != helper_no_install &&
                                appInfo.code != AppProceedInfo.Code.HELPER_NO_REL_START) {

                            String title = ClientCore.get().getString(R.string.proceed_package_unexpected_err_prefix, appName);
                            ErrorNotifier.show(context, appName, title + appInfo.msg);
                        }

                        // After a failure the shortcut stays if the app still exists; otherwise
                        // every shortcut of the package is removed.
                        if (ProcessManager.get().getAppInfo(pkgName) != null) {
                            createShortcut(guestApp);
                        } else {
                            removePackageShortcuts(pkgName);
                        }
                    }

                    refreshPackages(pkgName);
                    break;
                case 3:
                case 12:
                    if (appInfo.isSuccess()) {
                        // Action 3 removes every shortcut of the package; action 12 removes only
                        // this virtual user's shortcut.
                        if (appInfo.action == 3) {
                            removePackageShortcuts(pkgName);
                        } else if (appInfo.action == 12) {
                            removeShortcut(guestApp);
                        }

                        refreshPackages(pkgName);
                    }else{
                        ToastUtils.show(context, "Remove app failed!", Toast.LENGTH_LONG);
                    }
                    break;
            }

            // The imported flag is set for action 1 whether or not it succeeded.
            if (appInfo.action == 1) {
                ImportedRecord.getInstance().markImported(context, pkgName);
            }
        } finally {
            wlock.unlock();
        }
    }

    /**
     * Drops every virtual user of the package from both sets and deletes each matching shortcut.
     */
    @Override
    public void onLoadedPkgRemoved(String pkgName) {
        if (!PkgUtils.isUserVisible(pkgName)) {
            return;
        }

        Lock wlock = lock.writeLock();
        wlock.lock();

        try {
            Logger.debugf(TAG, "onLoadedPkgRemoved pkg(%s)", pkgName);

            for (Iterator<GuestApp> iterator = loadedApps.iterator(); iterator.hasNext();) {
                GuestApp appInfo = iterator.next();
                if (appInfo.getPkgName().equals(pkgName)) {

                    iterator.remove();
                    removeShortcut(appInfo);
                }
            }

            for (Iterator<GuestApp> iterator = processingApps.iterator(); iterator.hasNext();) {
                GuestApp appInfo = iterator.next();
                if (appInfo.getPkgName().equals(pkgName)) {
                    iterator.remove();
                    removeShortcut(appInfo);
                }
            }
        } finally {
            wlock.unlock();
        }
    }

    @Override
    public void onLoadedPkgReplaced(GuestAppInfo pair) {
        if (!PkgUtils.isUserVisible(pair.packageName)) {
            return;
        }

        Lock wlock = lock.writeLock();
        wlock.lock();

        try {
            Logger.debugf(TAG, "onLoadedPkgReplaced pkg(%s): %s", pair.packageName, pair.vuserIds);
            for (int vuserId : pair.vuserIds) {
                GuestApp appInfo = new GuestApp(pair.getApkInfo(), vuserId);
                // HashSet.add keeps an equal element already present, so the old element is
                // removed first to store the new object. Only pairs that were already loaded get
                // their shortcut refreshed.
                boolean exists = loadedApps.remove(appInfo);
                loadedApps.add(appInfo);
                if (exists) {
                    createShortcut(appInfo);
                }
            }
        } finally {
            wlock.unlock();
        }
    }

    @Override
    public void onLoadedPkgAdded(GuestAppInfo pair) {

        if (!PkgUtils.isUserVisible(pair.packageName)) {
            return;
        }

        Lock wlock = lock.writeLock();
        wlock.lock();

        try {
            Logger.debugf(TAG, "onLoadedPkgAdded pkg(%s): %s", pair.packageName, pair.vuserIds);
            for (int vuserId : pair.vuserIds) {
                GuestApp appInfo = new GuestApp(pair.getApkInfo(), vuserId);
                // Pairs already loaded or processing are skipped, so repeated callbacks do not
                // duplicate entries.
                if (!loadedApps.contains(appInfo) && !processingApps.contains(appInfo)) {
                    loadedApps.add(appInfo);
                    if (shortcutsLoaded) {
                        addShortcutForApp(appInfo.getApkInfo(), appInfo.getVuserId(), -1);
                    }

                    createShortcut(appInfo);
                }
            }
        } finally {
            wlock.unlock();
        }
    }

    @Override
    public void onInitApps(List<GuestAppInfo> loadedPkgInfos, List<AppProceedInfo> proceedingPkgInfos, Throwable throwable) {

        // On error only a notice is shown, and the previous sets and flags stay as they were.
        if (throwable != null){
            ErrorNotifier.show(context,
                    context.getString(R.string.tips_load_app_error_title),
                    context.getString(R.string.tips_load_app_error_msg));
            return;
        }

        Log.d(TAG, "intiApps: " + loadedPkgInfos.size());
        Lock wlock = lock.writeLock();
        wlock.lock();
        
        try{

            // Everything is rebuilt from the two lists, so earlier tracking and set contents are
            // dropped. If an exception occurs before the end, appsLoaded stays false and no sync
            // runs.
            appsLoaded = false;

            clearTracking();

            loadedApps.clear();
            processingApps.clear();

            Log.d(TAG, "initApps scan shortcutInfos");
            for(AppProceedInfo proceedingInfo : proceedingPkgInfos) {
                boolean isProceeding;
                // Only actions 1, 2 and 11 become processing entries; removals in progress are
                // ignored here.
                switch (proceedingInfo.action) {
                    case 1:
                    case 2:
                    case 11:

                        isProceeding = true;
                        break;
                    default:
                        isProceeding = false;
                        break;
                }

                if (!isProceeding) {
                    continue;
                }

                if (proceedingInfo.apkInfo == null) {
                    Log.d(TAG, "proceeding appInfo with has no apkInfo, skip");
                    continue;
                }

                String pkgName = proceedingInfo.apkInfo.pkgName;
                if (!PkgUtils.isUserVisible(pkgName)) {
                    Log.d(TAG, "proceeding appInfo(" + pkgName + ") user not visible, skip");
                    continue;
                }

                Log.d(TAG, "accept appInfo(" + pkgName + ") as proceeding");
                GuestApp appInfo = new GuestApp(proceedingInfo.apkInfo, proceedingInfo.vuserId);

                trackInstalling(appInfo);
                processingApps.add(appInfo);
            }


            for (GuestAppInfo item : loadedPkgInfos) {
                String pkgName = item.packageName;
                if (!PkgUtils.isUserVisible(pkgName)) {
                    Log.d(TAG, "loaded appInfo(" + pkgName + ") user not visible, skip");
                    continue;
                }

                // An empty user list is treated as virtual user 0 and is written back into the
                // item.
                if (item.vuserIds.length == 0) {
                    // add default 0
                    item.vuserIds = new int[]{0};
                }

                for (int vuserId : item.vuserIds) {
                    GuestApp appInfo = new GuestApp(item.getApkInfo(), vuserId);

                    // Processing wins over loaded for the same pair, so progress tracking
                    // continues for it.
                    if (processingApps.contains(appInfo)) {
                        // don't submit
                        Log.d(TAG, "loaded appInfo(" + pkgName  + ") is proceeding some actions, skip");
                    } else {
                        // do add
                        Log.d(TAG, "accept appInfo(" + pkgName  + ") as loaded");
                        loadedApps.add(appInfo);
                    }
                }
            }

            appsLoaded = true;

            // shortcutsLoaded is not cleared here, so a launcher that already synced is not synced
            // again by this call.
            tryConnectLauncherWLocked();

        } catch (Throwable e) {
            Logger.error(TAG, "intApps error: " + e.getMessage(), e);
        } finally {
            wlock.unlock();
        }
    }

    public void addPkgListener(ValueCallback<String> l) {
        pkgListeners.addListener(l, 0);
    }

    public void addProgressListener(ValueCallback<ProgressEvent> l) {
        progressListeners.addListener(l, 0);
    }

    public void addInstallResultListener(ValueCallback<InstallResult> l) {
        installResultListeners.addListener(l, 0);
    }

    public void addRemoveResultListener(ValueCallback<RemoveResult> l) {
        removeResultListeners.addListener(l, 0);
    }

    /**
     * On success the result carries the new virtual user id returned by the process.
     */
    public void createUser(String packageName, @Nullable OperationCallback callback) {

        Executor executor = AsyncUtils.getExecutors().background();
        executor.execute(() -> {

            Logger.debugf(TAG, "createNewUser of pkgName(%s) starting", packageName);
            AppProceedInfo info = ProcessManager.get().createNewUser(packageName);

            boolean success = info.isSuccess();
            Logger.debugf(TAG, "createNewUser of pkgName(%s) success=%s", packageName, success);

            int vuserId = info.vuserId;
            InstallResult result = new InstallResult();
            result.setPkgName(packageName);
            result.setVuserId(vuserId);
            result.setCode(success?InstallResult.CODE_SUCCESS:InstallResult.CODE_FAILURE);

            installResultListeners.dispatch(result);

            if (callback != null) {
                callback.onResult(packageName, vuserId, success);
            }
        });
    }

    public void deleteUser(String packageName, int vuserId, @Nullable OperationCallback callback) {

        // Ids 0 and below return at once and the callback is never called; for example,
        // deleteUser(pkg, 0, cb) reports nothing.
        if (vuserId == 0 || vuserId < 0) {
            return;
        }

        Executor executor = AsyncUtils.getExecutors().background();
        executor.execute(() -> {

            Logger.debugf(TAG, "deleteUser of pkgName(%s) with vuserId(%s) starting", packageName, vuserId);
            boolean success = ProcessManager.get().deleteUser(packageName, vuserId);

            Logger.debugf(TAG, "deleteUser of pkgName(%s) with vuserId(%s) success=%s", packageName, vuserId, success);

            RemoveResult result = new RemoveResult();
            result.setPkgName(packageName);
            result.setVuserId(vuserId);
            result.setCode(success?RemoveResult.CODE_SUCCESS:RemoveResult.CODE_FAILURE);
            removeResultListeners.dispatch(result);

            if (callback != null) {
                callback.onResult(packageName, vuserId, success);
            }
        });
    }

    public Launcher getLauncher() {
        return launcher;
    }

    /**
     * Returns a copy, so callers cannot change the manager's set.
     */
    public List<GuestApp> getLoadedApps() {
        return new ArrayList<>(loadedApps);
    }

    public void installApp(AppInfo info) {
        installGuestAppAsync(info.packageName, null);
    }

    /**
     * The callback runs on the background executor thread, not the caller's.
     */
    public void installGuestAppAsync(String packageName, OperationCallback callback) {
        AsyncUtils.getExecutors().background().execute(() -> {
            AppProceedInfo info = installGuestApp(packageName);
            boolean success = info.isSuccess();
            if (callback != null) {
                callback.onResult(packageName, info.vuserId, success);
            }
        });
    }

    /**
     * Called once per operation on a background thread; vuserId comes from the process result, or
     * is 0 for uninstall.
     */
    public interface OperationCallback {
        void onResult(String pkgName, int vuserId, boolean success);
    }
}
