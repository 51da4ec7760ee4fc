/*
 * Keeps the in-process registry of virtualized packages: it loads saved package settings at
 * startup, checks each against the copy installed on the device, and either loads the package or
 * marks it as needing a fix. A map from package name to PackageG holds the registered packages,
 * and a pending settings set holds what is written back through SettingsStore whenever the dirty
 * flag is set. Public entry points take this registry's lock first and then
 * PackageManagerService's package lock, always in that order. Private helpers assume those locks
 * are already held. Attach, update and detach events go to an optional listener, and add and
 * remove events go to ActivityInfoResolver only after initialize has finished.
 */
package com.seltatra.gaia.server.pm;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import util.BuildCompat;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.GmsSupport;
import com.seltatra.gaia.ResourceIds;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.runtime.RunningPackages;
import com.seltatra.gaia.helper.compat.NativeLibraryHelperCompat;
import com.seltatra.gaia.helper.compat.bit32bit64.FileCompat;
import com.seltatra.gaia.helper.io.GFile;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.server.GProcessSupervisorProvider;
import com.seltatra.gaia.server.am.ActivityInfoResolver;
import com.seltatra.gaia.server.am.AppLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PackageRegistry {
    /**
     * Logging tag built from this class, used by every log call below.
     */
    private static final String TAG = GaiaConfig.makeTag(PackageRegistry.class);

    public static PackageRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Callback set once by initialize; it receives every map insertion and removal made by
     * putPackage, readPackage and removePackage.
     */
    public interface PackageListener {
        void onPackageAttached(PackageG pkg);

        void onPackageDetached(String pkgName);

        void onPackageUpdated(PackageG pkg);
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static PackageRegistry INSTANCE = new PackageRegistry();

    /**
     * Registry-local lock guarding packages, pendingSettings and the dirty flag; it is reentrant,
     * so public methods may call each other while holding it.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private PackageListener listener;
    /**
     * Starts empty and is replaced by the set returned from SettingsStore in loadSettingSet; it is
     * the exact set that flushSettings saves.
     */
    private Set<PackageSettingG> pendingSettings = new LinkedHashSet<>();

    /**
     * Keyed by package name, so registering a package with an existing name replaces the old entry
     * and counts as an update, not an attach.
     */
    private final Map<String, PackageG> packages = new HashMap<>();

    private final SettingsStore settingsStore = new SettingsStore();

    /**
     * Set whenever pendingSettings changes and cleared after a save, so flushSettings only writes
     * to storage when something changed.
     */
    private volatile boolean settingsDirty = false;
    /**
     * Last helper state seen by onHelperStateChanged; it starts false, so an enabled helper is
     * detected as a change on the first check.
     */
    private volatile boolean helperEnabled = false;
    /**
     * Becomes true only after loadAllPackages returns, so ActivityInfoResolver is not notified of
     * packages during the initial load.
     */
    private volatile boolean loaded = false;

    private PackageRegistry() {
    }

    /**
     * Replaces pendingSettings with the stored set; a null result becomes an empty set, so later
     * add and remove calls never hit null.
     */
    private Set<PackageSettingG> loadSettingSet() {
        pendingSettings = settingsStore.load();
        if (pendingSettings == null) {
            pendingSettings = new HashSet<>();
        }
        return pendingSettings;
    }

    /**
     * Inserts or replaces a package and reports the change: a new name fires onPackageAttached, an
     * existing name fires onPackageUpdated. After load, a package in the right state is
     * re-announced to ActivityInfoResolver for user 0 of its app id, with the replace flag true
     * only for updates; otherwise it is reported as removed. The package is then cached in
     * PackageParserG. Only with updateState set is the user state persisted and the setting queued
     * for saving.
     */
    private void putPackage(PackageSettingG newSetting, PackageG newPkg, boolean updateState) throws IOException {
        if (newPkg != null) {
            if (packages.put(newPkg.packageName, newPkg) == null) {
                notifyAttached(newPkg);
                if (loaded) {
                    if (newPkg.isRightState()) {
                        ActivityInfoResolver.getInstance().notifyPackageAdded(newPkg.packageName, GaiaUserHandle.getVuid(0, newSetting.appId), false);
                    } else if (newSetting != null) {
                        ActivityInfoResolver.getInstance().notifyPackageRemoved(newPkg.packageName, GaiaUserHandle.getVuid(0, newSetting.appId), false, true);
                    }
                }
            } else {
                notifyUpdated(newPkg);
                if (loaded) {
                    if (newPkg.isRightState()) {
                        ActivityInfoResolver.getInstance().notifyPackageAdded(newPkg.packageName, GaiaUserHandle.getVuid(0, newSetting.appId), true);
                    } else if (newSetting != null) {
                        ActivityInfoResolver.getInstance().notifyPackageRemoved(newPkg.packageName, GaiaUserHandle.getVuid(0, newSetting.appId), false, true);
                    }
                }
            }
            // Runs for new and replaced packages alike, so the parser cache always matches the map
            // entry.
            PackageParserG.cachePackage(newPkg);
        }
        // Error-state paths pass false here, so marking a package broken never rewrites its user
        // state or the pending settings.
        if (updateState && newSetting != null) {
            persistUserState(newSetting);
            addPendingSetting(newSetting);
        }
    }

    /**
     * Same as flushSettings, but takes the local write lock itself for callers that do not hold
     * it.
     */
    private void saveSettings() {
        Lock lock = getLocalLock().writeLock();
        lock.lock();
        try {
            flushSettings();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Caller must hold the local write lock. Nothing is written when the set is clean, and the
     * flag is cleared only after save returns.
     */
    private void flushSettings() {
        if (!settingsDirty) {
            return;
        }
        settingsStore.save(pendingSettings);
        settingsDirty = false;
    }

    /**
     * Shortcut that records an error with no state flags.
     */
    private void setErrorState(PackageG pkg, PackageG.StateCode stateCode, String stateMsg) {
        setErrorStateAndFix(pkg, stateCode, stateMsg, 0);
    }

    /**
     * Order matters: unloadPackage skips packages that are not in the right state, so it must run
     * before state becomes NEED_FIX or the package would stay registered with
     * PackageManagerService and AppLoader. The updated package then goes back through putPackage
     * without persisting, which fires onPackageUpdated and, after load, a removal notice to
     * ActivityInfoResolver. IOException from putPackage is dropped because persisting is off here.
     */
    private void setErrorStateAndFix(PackageG pkg, PackageG.StateCode stateCode, String stateMsg, int flags) {
        unloadPackage(pkg);
        pkg.state = PackageG.State.NEED_FIX;
        pkg.stateCode = stateCode;
        pkg.stateMsg = stateMsg;
        pkg.setStateFlags(flags);
        try {
            putPackage(pkg.mPackageSettingG, pkg, false);
        } catch (IOException ignored) {
        }
    }

    /**
     * Same path as setErrorState but with INSTALL_ERROR and the given message.
     */
    private void setInstallErrorState(PackageG pkg, String stateMsg) {
        setErrorStateAndFix(pkg, PackageG.StateCode.INSTALL_ERROR, stateMsg, 0);
    }

    /**
     * Only sets flags; state is untouched, so a package in the right state stays loaded and is
     * re-announced as updated. loadAllPackages and checkPackageState pass 2 when the device copy
     * compares newer and the package does not use it.
     */
    private void markState(PackageG pkg, int stateFlag) {
        pkg.setStateFlags(stateFlag);
        try {
            putPackage(pkg.mPackageSettingG, pkg, false);
        } catch (IOException ignored) {
        }
    }

    /**
     * Takes a package out of the running system in three steps: queue it to be unregistered from
     * AppLoader, remove it from PackageManagerService, then kill its processes. Any Throwable is
     * logged and swallowed, so callers go on to change state or remove the entry even if unloading
     * partly failed.
     */
    private void unloadPackage(PackageG pkg) {
        if (!pkg.isRightState()) {
            Logger.warnFormat(TAG, "unloadPackageFromGaiaWLocked skip unload pkg(%s) for state: %s", pkg.packageName, pkg.state);
            return;
        }
        try {
            AppLoader.getInstance().queueUnregister(pkg.packageName);
            PackageManagerService.get().removePackage(pkg);
            GProcessSupervisorProvider.killPackageProcesses(pkg.packageName, -1);
            Logger.debugFormat(TAG, "unloadPackageFromGaiaWLocked pkg: %s", pkg);
        } catch (Throwable e) {
            Logger.error(TAG, new StringBuilder()
                    .append("unloadPackageFromGaiaWLocked failed for pkg(").append(pkg.packageName).append("): ").append(e.getMessage())
                    .toString(), e);
        }
    }

    /**
     * Marks dirty even when an equal setting was already present, so the next flush still writes.
     */
    private void addPendingSetting(PackageSettingG setting) {
        pendingSettings.add(setting);
        settingsDirty = true;
    }

    /**
     * A null name means every package is being rechecked; otherwise only the single helper package
     * name compared here triggers a helper state check.
     */
    private void updateHelperState(String helperPkgName) {
        if (helperPkgName == null || helperPkgName.equals("com.app.hider.master.vault.dialer.helper32")) {
            onHelperStateChanged();
        }
    }

    /**
     * Removes a package and its data. The listener and, after load, ActivityInfoResolver hear
     * about it only if the name was really in the map. The parser cache entry, user data and the
     * pending setting are removed either way. setting must be non-null even when pm is null.
     */
    private void removePackage(PackageSettingG setting, PackageG pm) {
        if (pm != null) {
            if (packages.remove(pm.packageName) != null) {
                notifyDetached(pm.packageName);
                if (loaded) {
                    ActivityInfoResolver.getInstance().notifyPackageRemoved(pm.packageName, GaiaUserHandle.getVuid(0, setting.appId), true, false);
                }
            }
            PackageParserG.uncachePackage(pm);
        }
        // Writes the setting's mirror flag onto its package directory before the data below is
        // cleared.
        FileCompat.setInstalledInMirror(GaiaPaths.getPackageDir(setting.packageName), setting.isInstalledInMirror());
        clearPackageData(setting, true);
        removePendingSetting(setting);
    }

    /**
     * Always empties the in-memory user state map and the package's on-disk user store; the user
     * stats that GaiaUserManagerService keeps are cleared only when asked.
     */
    private void clearPackageData(PackageSettingG setting, boolean deleteUserStats) {
        if (deleteUserStats) {
            GaiaUserManagerService.clearUserData(setting);
        }
        setting.userStateMap.clear();
        getUserStore(setting.packageName).clearStorage();
    }

    /**
     * Handles a device-side package event. A helper change is checked first, then a registered
     * package is rechecked against the device; names not in the map are ignored.
     */
    private void refreshPackage(String changedPkg) {
        Lock wl = lock.writeLock();
        wl.lock();
        try {
            updateHelperState(changedPkg);
            PackageG pm = packages.get(changedPkg);
            if (pm == null) {
                return;
            }
            checkPackageState(pm);
        } finally {
            wl.unlock();
        }
    }

    /**
     * Rechecks a registered package against the device copy, reading it again first. Packages
     * already in an error state are left alone. For packages that use the device copy, a missing
     * copy means OPTIMIZE_WAITING if srcPath still exists and DEPEND_SYSTEM_MISSING if not. A
     * 32-bit versus 64-bit mismatch in primary ABI means NEED_RELOCATE, and a negative
     * compareVersion means NEED_REINSTALL. A package with its own copy only gets state flag 2 when
     * the device copy compares newer.
     */
    private void checkPackageState(PackageG pkg) {
        PackageSettingG setting = pkg.mPackageSettingG;
        loadSystemPackageInfo(setting);
        if (!pkg.isRightState()) {
            // ignore other state packages
            return;
        }

        if (setting.useSystem) {
            if (setting.pkgInfoInSystem == null) {
                boolean exist = false;
                if (setting.srcPath != null) {
                    exist = new GFile(setting.srcPath).exists();
                }
                if (exist) {
                    String msg = ClientCore.get().getString(ResourceIds.StringIds.OPTIMIZE_WAITING);
                    Logger.warn(TAG, msg);
                    setErrorState(pkg, PackageG.StateCode.OPTIMIZE_WAITING, msg);
                } else {
                    String msg = ClientCore.get().getString(ResourceIds.StringIds.DEPEND_SYSTEM_MISSING);
                    Logger.warn(TAG, msg);
                    setErrorState(pkg, PackageG.StateCode.DEPEND_SYSTEM_MISSING, msg);
                }
                return;
            } else {
                // primaryCpuAbi is read through ApplicationInfoCAG only from Lollipop on; earlier
                // releases skip the ABI comparison.
                if (BuildCompat.isLollipopOrLater()) {
                    boolean changed;
                    // Only bitness is compared, so two different ABIs of the same width count as
                    // unchanged.
                    changed = NativeLibraryHelperCompat.is64BitAbi(ApplicationInfoCAG.L21.primaryCpuAbi().get(setting.pkgInfoInSystem.applicationInfo))
                            != NativeLibraryHelperCompat.is64BitAbi(setting.primaryAbi);
                    if (changed) {
                        String changedMsg = "[1]" + ClientCore.get().getString(ResourceIds.StringIds.NEED_RELOCATE);
                        Logger.warn(TAG, changedMsg);
                        setPackageErrorState(pkg, PackageG.StateCode.NEED_RELOCATE, changedMsg);
                        return;
                    }
                }

                if (pkg.compareVersion(setting.pkgInfoInSystem) < 0) {
                    String msg = ClientCore.get().getString(ResourceIds.StringIds.NEED_REINSTALL);
                    setPackageErrorState(pkg, PackageG.StateCode.NEED_REINSTALL, msg);
                    return;
                }
            }
        } else {
            if (setting.pkgInfoInSystem != null && pkg.compareVersion(setting.pkgInfoInSystem) < 0) {
                markState(pkg, 2);
                return;
            }
        }
    }

    /**
     * Does nothing unless ClientCore reports a helper state different from the cached one, so
     * repeated calls are cheap. When the helper turns off, each right-state package installed in
     * the mirror is marked HELPER_MISSING. When it turns on and launching is not 64-bit, each
     * running package not installed in the mirror is marked NEED_RELOCATE. The list of running
     * packages affected is collected but not returned.
     */
    private void onHelperStateChanged() {
        boolean helperEnable = ClientCore.get().isHelperEnabled();
        if (helperEnabled == helperEnable) {
            return;
        }

        // The cached value is updated before the loops, so the loops and the later checks in
        // loadAllPackages see the new state.
        helperEnabled = helperEnable;

        List<String> failedChangePkgs = new LinkedList<>();
        if (!helperEnabled) {
            for (PackageG pkg : packages.values()) {
                if (!pkg.isRightState()) {
                    continue;
                }
                if (!pkg.mPackageSettingG.isInstalledInMirror()) {
                    continue;
                }

                String msg = ClientCore.get().getString(ResourceIds.StringIds.HELPER_MISSING);
                Logger.warn(TAG, msg);
                setPackageErrorState(pkg, PackageG.StateCode.HELPER_MISSING, msg);
                if (RunningPackages.isRunning(pkg.packageName)) {
                    failedChangePkgs.add(pkg.packageName);
                }
            }
        } else {
            if (!GaiaConfig.LAUNCH_RUNNING_64BIT) {
                for (PackageG pkg : packages.values()) {
                    // This local shadows the field of the same name and holds whether the package
                    // is running, not the helper state.
                    boolean helperEnabled = RunningPackages.isRunning(pkg.packageName);
                    if (helperEnabled && !pkg.mPackageSettingG.isInstalledInMirror()) {
                        //set error state
                        String msg = "[2]" + ClientCore.get().getString(ResourceIds.StringIds.NEED_RELOCATE);
                        Logger.warn(TAG, msg);
                        setPackageErrorState(pkg, PackageG.StateCode.NEED_RELOCATE, msg);
                        failedChangePkgs.add(pkg.packageName);
                    }
                }
            }
        }
    }

    /**
     * Refreshes pkgInfoInSystem from the device PackageManager; a name the device does not know
     * leaves it null. For packages that use the device copy, apk, library and split paths are then
     * taken from the device ApplicationInfo and the dex paths are emptied. The stored paths are
     * kept when the device copy is missing.
     */
    private void loadSystemPackageInfo(PackageSettingG setting) {
        try {
            setting.pkgInfoInSystem = ClientCore.get().getPackageManager().getPackageInfo(setting.packageName, PackageManager.GET_META_DATA);
            Logger.debugFormat(TAG, "checked system exist package(%s): %s", setting.packageName
                    , setting.pkgInfoInSystem != null ? setting.pkgInfoInSystem.applicationInfo.publicSourceDir : "(null)");
        } catch (PackageManager.NameNotFoundException e) {
            setting.pkgInfoInSystem = null;
        }

        if (setting.useSystem) {
            if (setting.pkgInfoInSystem == null) {
                return;
            }
            ApplicationInfo appInfo = setting.pkgInfoInSystem.applicationInfo;
            setting.apkPath = PkgUtils.getApkPath(appInfo);
            setting.libPath = PkgUtils.getLibraryPath(appInfo, setting.primaryAbi);
            if (BuildCompat.isLollipopOrLater()) {
                setting.splitCodePaths = PkgUtils.getSplitCodePaths(appInfo);
            }
            setting.dexFilePaths = new String[0];
            Logger.debugFormat(TAG, "useSystem set apkPath(%s) libPath(%s) splitCodePaths(%s) dexFilePaths(%s)"
                    , setting.apkPath, setting.libPath, setting.splitCodePaths, setting.dexFilePaths);
        }
    }

    /**
     * Builds a fresh UserStore on every call; nothing is cached, so each load or save works on the
     * package's current storage.
     */
    private UserStore getUserStore(String pacakgeName) {
        return new UserStore(pacakgeName);
    }

    /**
     * Loads a right-state package into the runtime: device info is refreshed, user 0 state is
     * read, the parser prepares the package, it is added to PackageManagerService and queued for
     * AppLoader registration. Packages in any other state are skipped with a warning, and failures
     * are logged, not thrown, so one bad package does not stop the load loop.
     */
    private void loadPackageLocked(PackageG packageG) {
        if (!packageG.isRightState()) {
            Logger.warnFormat(TAG, "loadPackageToGaiaWLocked skip load pkg(%s) for state: %s", packageG.packageName, packageG.state);
            return;
        }
        try {
            loadSystemPackageInfo(packageG.mPackageSettingG);
            packageG.mPackageSettingG.getUserState(0);
            PackageParserG.prepareLoad(packageG);
            PackageManagerService.get().addPackage(packageG);
            AppLoader.getInstance().queueRegister(packageG);
            Logger.debugFormat(TAG, "loadPackageToGaiaWLocked pkg: %s", packageG);
        } catch (Throwable e) {
            Logger.error(TAG, new StringBuilder()
                    .append("loadPackageToGaiaWLocked failed for pkg(").append(packageG.packageName).append("): ").append(e.getMessage())
                    .toString(), e);
        }
    }

    /**
     * Startup pass that rebuilds the map from saved settings. The helper state is read first
     * because several checks below depend on helperEnabled. Each setting is built into a PackageG,
     * or a damaged placeholder, and registered. It is then either given an error state and
     * skipped, or loaded. Packages that need action are added to failedPackages, and settings
     * changed during the loop are flushed once at the end.
     */
    private void loadAllPackages(List<PackageG> failedPackages) {
        onHelperStateChanged();
        Set<PackageSettingG> settings = loadSettingSet();
        packages.clear();
        // Iterates a copy because removePackage takes settings out of pendingSettings inside the
        // loop, and changing the set directly would break the iteration.
        Set<PackageSettingG> coreSettingSet = new HashSet<>(settings);
        Logger.debugFormat(TAG, "load settings(%s): %s", coreSettingSet.size(), coreSettingSet);

        for (PackageSettingG setting : coreSettingSet) {
            loadSystemPackageInfo(setting);
            Logger.debugFormat(TAG, "load package(%s): useSystem=%s, pkgInfoInSystem=%s", setting.packageName, setting.useSystem, setting.pkgInfoInSystem);
            boolean packageDamaged = false;
            PackageG packageG = PackageParserG.buildPackage(setting);
            if (packageG == null) {
                String msg = ClientCore.get().getString(ResourceIds.StringIds.PACKAGE_DAMAGED);
                Logger.warn(TAG, msg);
                // A placeholder keeps an unparsable package visible as NEED_FIX; the version code
                // is set to Integer.MAX_VALUE.
                packageG = new PackageG(setting.packageName, PackageG.State.NEED_FIX);
                packageG.mVersionCode = Integer.MAX_VALUE;
                packageG.mPackageSettingG = setting;
                packageDamaged = true;
                setErrorState(packageG, PackageG.StateCode.PACKAGE_DAMAGED, msg);
            }
            // Runs for placeholders too, so damaged packages still get user state and appear in
            // the map.
            readPackage(setting, packageG);

            setting.launchable = packageG.isLaunchable();

            // Packages that GmsSupport claims are removed from the registry entirely, including
            // their data and saved setting, instead of being marked.
            if (GmsSupport.isGmsPackage(setting.packageName)) {
                Logger.warnFormat(TAG, "GmsSupport skip package: %s", setting.packageName);
                removePackage(setting, packageG);
                continue;
            }

            if (setting.isNeedMigrate()) {
                String msg = ClientCore.get().getString(ResourceIds.StringIds.NEED_MIGRATING);
                Logger.warn(TAG, msg);
                setErrorState(packageG, PackageG.StateCode.NEED_MIGRATING, msg);
                failedPackages.add(packageG);
                continue;
            } else if (setting.useSystem) {
                if (setting.pkgInfoInSystem == null) {
                    boolean exist = false;
                    if (setting.srcPath != null) {
                        exist = new GFile(setting.srcPath).exists();
                    }
                    if (exist) {
                        String msg = ClientCore.get().getString(ResourceIds.StringIds.OPTIMIZE_WAITING);
                        Logger.warn(TAG, msg);
                        setErrorState(packageG, PackageG.StateCode.OPTIMIZE_WAITING, msg);
                    } else {
                        String msg = ClientCore.get().getString(ResourceIds.StringIds.DEPEND_SYSTEM_MISSING);
                        Logger.warn(TAG, msg);
                        setErrorState(packageG, PackageG.StateCode.DEPEND_SYSTEM_MISSING, msg);
                    }
                    continue;
                } else {
                    //check the PackageInstaller or system has change the ABi for this package
                    if (BuildCompat.isLollipopOrLater()) {
                        boolean systemIs64Bit = NativeLibraryHelperCompat.is64BitAbi(ApplicationInfoCAG.L21.primaryCpuAbi().get(setting.pkgInfoInSystem.applicationInfo));
                        boolean changed = systemIs64Bit != NativeLibraryHelperCompat.is64BitAbi(setting.primaryAbi);
                        // The check needs packageG still in the right state, so a package already
                        // marked damaged or migrating is not marked twice.
                        if (changed && packageG.isRightState()) {
                            String changedMsg = "[3]" + ClientCore.get().getString(ResourceIds.StringIds.NEED_RELOCATE);
                            Logger.warn(TAG, changedMsg);
                            setPackageErrorState(packageG, PackageG.StateCode.NEED_RELOCATE, changedMsg);

                            // canLoad is true when the device copy's bitness matches the launch
                            // mode; for example, with LAUNCH_RUNNING_64BIT false and a 64-bit
                            // device copy it is false, so the package goes into failedPackages.
                            // With a matching width it is reported only if the helper is on. The
                            // loop does not stop here, and loadPackageLocked later skips the
                            // package because of its error state.
                            boolean canLoad = (!GaiaConfig.LAUNCH_RUNNING_64BIT && !systemIs64Bit) || (GaiaConfig.LAUNCH_RUNNING_64BIT && systemIs64Bit);
                            if (!canLoad || (canLoad && helperEnabled)) {
                                failedPackages.add(packageG);
                            }
                        }
                    }
                }
            }

            if (packageDamaged) {
                failedPackages.add(packageG);
                continue;
            }

            // A negative compareVersion means the device copy is newer: packages that use it must
            // be reinstalled, while packages with their own copy only get flag 2 and keep loading.
            if (setting.pkgInfoInSystem != null && packageG.compareVersion(setting.pkgInfoInSystem) < 0) {
                if (setting.useSystem) {
                    String msg = ClientCore.get().getString(ResourceIds.StringIds.NEED_REINSTALL);
                    Logger.info(TAG, msg);
                    setPackageErrorState(packageG, PackageG.StateCode.NEED_REINSTALL, msg);
                    failedPackages.add(packageG);
                    continue;
                } else {
                    markState(packageG, 2);
                }
            }

            // Without the helper, packages installed in the mirror cannot load; they are reported
            // only if already running.
            if (!helperEnabled) {
                if (setting.isInstalledInMirror()) {
                    String msg = ClientCore.get().getString(ResourceIds.StringIds.HELPER_MISSING);
                    Logger.warn(TAG, msg);
                    setErrorState(packageG, PackageG.StateCode.HELPER_MISSING, msg);
                    if (RunningPackages.isRunning(setting.packageName)) {
                        failedPackages.add(packageG);
                    }
                    continue;
                }
            } else {
                if (!GaiaConfig.LAUNCH_RUNNING_64BIT && RunningPackages.isRunning(setting.packageName) && !setting.isInstalledInMirror()) {
                    //set error state
                    String msg = "[4]" + ClientCore.get().getString(ResourceIds.StringIds.NEED_RELOCATE);
                    Logger.warn(TAG, msg);
                    setErrorState(packageG, PackageG.StateCode.NEED_RELOCATE, msg);
                    failedPackages.add(packageG);
                    continue;
                }
            }
            Logger.debug(TAG, new StringBuilder()
                    .append("ps.appPath=").append(setting.appPath)
                    .toString());

            //check 32 bit on 64 bit devices.
            if (!RunningPackages.isRunning(setting.packageName)
                    && !setting.isInstalledInMirror()
                    && ((GaiaConfig.LAUNCH_RUNNING_64BIT && NativeLibraryHelperCompat.is64BitAbi(setting.primaryAbi))
                    || (!GaiaConfig.LAUNCH_RUNNING_64BIT && NativeLibraryHelperCompat.is32BitAbi(setting.primaryAbi)))) {
                Logger.debugFormat(TAG, "primaryAbi(%s) install in mirror(%s) conflict with LAUNCH_RUNNING_64BIT(%s)",
                        setting.primaryAbi, setting.isInstalledInMirror(), GaiaConfig.LAUNCH_RUNNING_64BIT);
                boolean fixed = false;
                if (packageG.stateCode == PackageG.StateCode.HELPER_NO_REL_START) {
                    fixed = true;
                }
                if (!fixed) {
                    String msg = "[5]" + ClientCore.get().getString(ResourceIds.StringIds.NEED_RELOCATE);
                    Logger.warn(TAG, msg);
                    setErrorState(packageG, PackageG.StateCode.NEED_RELOCATE, msg);
                    continue;
                }
            }
            // Reached only by packages that passed every check above, or that stay in a state
            // loadPackageLocked will skip.
            loadPackageLocked(packageG);
            Logger.debugFormat(TAG, "load package(%s) finished", setting.packageName);
        }

        // Writes out the settings removed or added during the loop; the local write lock is held
        // by initialize.
        flushSettings();
    }

    /**
     * The listener field is read once so the null check and the call use the same reference.
     */
    private void notifyAttached(PackageG pm) {
        PackageListener l = listener;
        if (l != null) {
            l.onPackageAttached(pm);
        }
    }

    private void notifyDetached(String pkg) {
        PackageListener l = listener;
        if (l != null) {
            l.onPackageDetached(pkg);
        }
    }

    private void notifyUpdated(PackageG pm) {
        PackageListener l = listener;
        if (l != null) {
            l.onPackageUpdated(pm);
        }
    }

    /**
     * Links the setting to the package, loads its user states, and registers it in the map, firing
     * onPackageAttached without notifying ActivityInfoResolver.
     */
    private void readPackage(PackageSettingG setting, PackageG packageG) {
        initUserStates(setting);
        packageG.mPackageSettingG = setting;

        Logger.debugFormat(TAG, "readPackageWLocked vappId: %s, appInfo: %s, version: (%s)%s, useSystem: %s", setting.appId, packageG.applicationInfo
                , packageG.mVersionCodeMajor, packageG.mVersionCode, packageG.mPackageSettingG.useSystem);

        packages.put(setting.packageName, packageG);
        notifyAttached(packageG);
    }

    /**
     * Fills setting.userStateMap. From settings version 6 on it comes from the per-package
     * UserStore, and older settings keep the map already on the setting. A missing map becomes
     * empty. User 0 is always created and installed if absent, and then saved. With a user store
     * older than version 2, user 0 is forced to installed.
     */
    private void initUserStates(PackageSettingG setting) {
        UserStore userStore = null;
        if (settingsStore.getVersion() >= 6) {
            userStore = getUserStore(setting.packageName);
            setting.userStateMap = userStore.load();
            Logger.debugFormat(TAG, "load pkg(%s) userStateMap: %s", setting.packageName, setting.userStateMap);
        } else {
            Logger.debugFormat(TAG, "load pkg(%s) old userStateMap: %s", setting.packageName, setting.userStateMap);
        }

        if (setting.userStateMap == null) {
            setting.userStateMap = new SparseArray<>();
        }

        boolean needSave = false;
        if (setting.userStateMap.get(0) == null) {
            // user 0 is the main user
            setting.userStateMap.put(0, new PackageUserStateG());

            // install the main user
            try {
                GaiaUserManagerService.installUsers(setting, new int[]{0});
            } catch (IOException ignored) {
            }
            needSave = true;
        }

        // user stores older than version 2 get the main user marked as installed
        if (userStore != null && userStore.getVersion() < 2) {
            // Cannot be null: the block above guarantees an entry for user 0.
            PackageUserStateG userState = setting.userStateMap.get(0);
            if (!userState.installed) {
                userState.installed = true;
            }
        }

        if (needSave) {
            persistUserState(setting);
        }
    }

    /**
     * Marks dirty only when the setting was actually present, so removing an unknown setting
     * causes no write.
     */
    private void removePendingSetting(PackageSettingG setting) {
        if (pendingSettings.remove(setting)) {
            settingsDirty = true;
        }
    }

    /**
     * Does nothing for a user without state. Otherwise it uninstalls that user, drops the entry
     * and saves the remaining map.
     */
    private void removeUserState(final int user, PackageSettingG setting) {
        if (setting.userStateMap.get(user) == null) {
            return;
        }
        GaiaUserManagerService.uninstallUsers(setting, new int[]{user});
        setting.userStateMap.remove(user);
        persistUserState(setting);
    }

    private ReentrantReadWriteLock getLocalLock() {
        return lock;
    }

    /**
     * Shared with PackageManagerService; every public method here takes it after the local lock,
     * and that fixed order is what keeps the two locks from deadlocking.
     */
    private ReentrantReadWriteLock getActivityLock() {
        return PackageManagerService.get().getPackageLock();
    }

    /**
     * Returns null when the name is not registered. Otherwise it unloads the package from the
     * runtime, deletes its entry, data and saved setting, flushes settings and returns the removed
     * package.
     */
    public PackageG uninstallPackage(String pkgName) {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        // use write lock
        activityW.lock();
        try {
            PackageG pm = packages.get(pkgName);
            if (pm == null) {
                return null;
            }

            unloadPackage(pm);
            removePackage(pm.mPackageSettingG, pm);
            flushSettings();
            return pm;
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * A local read lock is enough because the map itself is not changed, only each setting's user
     * state map and user store.
     */
    void removeUserFromAll(int user) {
        Lock packageW = getLocalLock().readLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            for (PackageG packageG : packages.values()) {
                removeUserState(user, packageG.mPackageSettingG);
            }
        } finally {
            activityW.unlock();
            packageW.unlock();
        }

    }

    /**
     * Registers or replaces a package and persists its user state and setting, flushing before the
     * locks are released.
     */
    public void registerPackage(PackageG pm) throws IOException {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            putPackage(pm.mPackageSettingG, pm, true);
            flushSettings();
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * Forces the dirty flag so the full pending set is written even when nothing changed.
     */
    public void forceSave() {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            settingsDirty = true;
            flushSettings();
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * Holds only the package lock's read side; persistUserState itself takes no lock.
     */
    void saveUserState(PackageSettingG setting) {
        Lock packageW = getActivityLock().readLock();
        packageW.lock();
        try {
            persistUserState(setting);
        } finally {
            packageW.unlock();
        }
    }

    /**
     * Callers must hold a lock guarding setting; this writes the whole user state map through a
     * new UserStore.
     */
    void persistUserState(PackageSettingG setting) {
        getUserStore(setting.packageName).save(setting.userStateMap);
    }

    /**
     * Locked entry to setErrorState. Calls from code that already holds the local write lock, such
     * as checkPackageState, succeed because both locks are reentrant.
     */
    public void setPackageErrorState(PackageG pkg, PackageG.StateCode stateCode, String stateMsg) {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            setErrorState(pkg, stateCode, stateMsg);
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    public void setInstallFailed(PackageG packageG, String stateMsg) {
        setPackageErrorState(packageG, PackageG.StateCode.INSTALL_ERROR, stateMsg);
    }


    /**
     * Unloads a registered package from the runtime but leaves its map entry and state unchanged;
     * unknown names are ignored.
     */
    public void unloadPackageByName(String pkgName) {
        Lock packageR = getLocalLock().readLock();
        packageR.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            PackageG pm = packages.get(pkgName);
            if (pm == null) {
                return;
            }
            unloadPackage(pm);
            return;
        } finally {
            activityW.unlock();
            packageR.unlock();
        }
    }

    /**
     * Loads the package into PackageManagerService and AppLoader before registering it, so the map
     * entry and listener event come after the runtime already has it. Settings are persisted and
     * flushed before the locks are released.
     */
    public void addPackage(PackageG packageG) throws IOException {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            loadPackageLocked(packageG);
            putPackage(packageG.mPackageSettingG, packageG, true);
            flushSettings();
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * Unlike uninstallPackage, this removes the entry, data and setting without unloading the
     * package from the runtime first.
     */
    public void deletePackage(PackageG packageG) {
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            removePackage(packageG.mPackageSettingG, packageG);
            flushSettings();
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * Rechecks every package against the device. checkPackageState may replace map values, but
     * only under existing keys, which HashMap does not treat as a structural change, so iterating
     * values stays valid.
     */
    public void checkAllPackages() {
        Lock wl = lock.writeLock();
        wl.lock();
        try {
            updateHelperState(null);
            for (PackageG pkg : packages.values()) {
                checkPackageState(pkg);
            }
        } finally {
            wl.unlock();
        }
    }

    /**
     * Runs the startup load at most once; synchronized plus the loaded flag make later or
     * concurrent calls return without reloading. The listener is set before loading so it receives
     * the attach events from the initial pass.
     */
    public synchronized void initialize(PackageListener listener) {
        if (loaded) {
            return;
        }

        this.listener = listener;
        List<PackageG> failedPackages = new LinkedList<>();
        Lock packageW = getLocalLock().writeLock();
        packageW.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            loadAllPackages(failedPackages);
            loaded = true;
        } finally {
            activityW.unlock();
            packageW.unlock();
        }
    }

    /**
     * Loads a registered package into the runtime again without changing its map entry; unknown
     * names and packages in an error state are skipped.
     */
    public void reloadPackage(String pkgName) {
        Lock packageR = getLocalLock().readLock();
        packageR.lock();
        Lock activityW = getActivityLock().writeLock();
        activityW.lock();
        try {
            PackageG pm = packages.get(pkgName);
            if (pm == null) {
                return;
            }
            loadPackageLocked(pm);
            return;
        } finally {
            activityW.unlock();
            packageR.unlock();
        }
    }

    /**
     * Add, change and replace events all go to the same recheck in refreshPackage.
     */
    public void onPackageAdded(String changedPkg) {
        refreshPackage(changedPkg);
    }

    public void onPackageChanged(String changedPkg) {
        refreshPackage(changedPkg);
    }

    public void onPackageReplaced(String changedPkg) {
        refreshPackage(changedPkg);
    }
}
