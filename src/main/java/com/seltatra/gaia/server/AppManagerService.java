package com.seltatra.gaia.server;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.FileUtils;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.helper.utils.PkgUtils;
import com.seltatra.gaia.naked.metadata.android.content.pm.ApplicationInfoCAG;
import com.seltatra.gaia.os.GaiaPaths;
import com.seltatra.gaia.os.GaiaUserHandle;
import com.seltatra.gaia.remote.ApkInfo;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.callbacks.AppObserver;
import com.seltatra.gaia.server.pm.GaiaUserManagerService;
import com.seltatra.gaia.server.pm.PackageG;
import com.seltatra.gaia.server.pm.PackageManagerService;
import com.seltatra.gaia.server.pm.PackageParserG;
import com.seltatra.gaia.server.pm.PackageRegistry;
import com.seltatra.gaia.server.pm.PackageSettingG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The "app" service: installs device apps into gaia (a copy of their APK), reinstalls and uninstalls them,
 * adds and deletes clone users, and tells the observers how each operation goes.
 */
public class AppManagerService extends AppManager.Stub implements PackageRegistry.PackageListener {

    private static final String TAG = GaiaConfig.makeTag(AppManagerService.class);

    private static final AppManagerService INSTANCE = new AppManagerService();

    private static final int FIRST_APP_ID = 10000;

    private final RemoteCallbackList<AppObserver> observers = new RemoteCallbackList<>();

    /** The operation under way for each package; one at a time. */
    private final Map<String, AppProceedInfo> proceeding = new ConcurrentHashMap<>();

    private final Map<String, GInstallProgress> progresses = new ConcurrentHashMap<>();

    public static AppManagerService get() {
        return INSTANCE;
    }

    /*   =========================================

                    operations

     ========================================= */

    @Override
    public AppProceedInfo install(String packageName, int userId) {
        PackageInfo device = getDevicePackage(packageName);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_INSTALL, userId, apkInfoOf(packageName, device));
        if (device == null) {
            return failed(info, AppProceedInfo.Code.PACKAGE_NOT_FOUND, packageName + " is not installed on the device");
        }
        return proceedInstall(packageName, info, progress -> {
            PackageG installed = PackageManagerService.get().getPackage(packageName);
            if (installed != null) {
                GaiaUserManagerService.installUsers(installed.mPackageSettingG, new int[]{userId});
                PackageRegistry.getInstance().registerPackage(installed);
            } else {
                installPackage(device, new PackageSettingG(packageName), userId, progress);
            }
        });
    }

    /**
     * Installs the device's current version again over the copy in gaia, keeping the app id, users and data.
     */
    @Override
    public AppProceedInfo reinstall(String packageName) {
        PackageInfo device = getDevicePackage(packageName);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_REINSTALL, 0, apkInfoOf(packageName, device));
        PackageG old = PackageManagerService.get().getPackage(packageName);
        if (device == null) {
            return failed(info, AppProceedInfo.Code.PACKAGE_NOT_FOUND, packageName + " is not installed on the device");
        }
        if (old == null) {
            return failed(info, AppProceedInfo.Code.NOT_INSTALLED, packageName + " is not hidden");
        }
        return proceedInstall(packageName, info, progress -> {
            PackageRegistry.getInstance().unloadPackageByName(packageName);
            PackageParserG.uncachePackage(old);
            installPackage(device, old.mPackageSettingG, 0, progress);
        });
    }

    private interface InstallStep {
        void run(GInstallProgress progress) throws IOException, InstallException;
    }

    /**
     * Runs an install step as the package's operation, with its progress, and reports how it ended.
     */
    private AppProceedInfo proceedInstall(String packageName, AppProceedInfo info, InstallStep step) {
        if (!begin(packageName, info)) {
            return failed(info, AppProceedInfo.Code.PROCEEDING, packageName + " is busy");
        }
        GInstallProgress progress = new GInstallProgress(info.apkInfo);
        progresses.put(packageName, progress);
        try {
            step.run(progress);
            return finished(info, AppProceedInfo.Code.SUCCESS, null);
        } catch (InstallException e) {
            return finished(info, e.code, e.getMessage());
        } catch (IOException e) {
            return finished(info, AppProceedInfo.Code.COPY_FAILED, e.getMessage());
        } finally {
            progress.setProceedEnd();
            proceeding.remove(packageName);
        }
    }

    /**
     * Removes the package from gaia with its code and the data of all its users.
     */
    @Override
    public boolean uninstall(String packageName) {
        PackageG pkg = PackageManagerService.get().getPackage(packageName);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_UNINSTALL, 0,
                apkInfoOf(packageName, pkg));
        if (pkg == null) {
            return failed(info, AppProceedInfo.Code.NOT_INSTALLED, packageName + " is not hidden").isSuccess();
        }
        if (!begin(packageName, info)) {
            return false;
        }
        try {
            PackageRegistry.getInstance().uninstallPackage(packageName);
            FileUtils.deleteFile(GaiaPaths.getPackageDir(packageName));
            return finished(info, AppProceedInfo.Code.SUCCESS, null).isSuccess();
        } finally {
            proceeding.remove(packageName);
        }
    }

    @Override
    public AppProceedInfo createNewUser(String packageName) {
        PackageG pkg = PackageManagerService.get().getPackage(packageName);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_NEW_USER, 0,
                apkInfoOf(packageName, pkg));
        if (pkg == null) {
            return failed(info, AppProceedInfo.Code.NOT_INSTALLED, packageName + " is not hidden");
        }
        if (proceeding.putIfAbsent(packageName, info) != null) {
            return failed(info, AppProceedInfo.Code.PROCEEDING, packageName + " is busy");
        }
        try {
            // the start carries the new user's id, as the finish does
            info.vuserId = GaiaUserManagerService.createUser(pkg.mPackageSettingG);
            broadcast(observer -> observer.onStartProceed(info));
            notifyReplaced(pkg);
            return finished(info, AppProceedInfo.Code.SUCCESS, null);
        } catch (IOException e) {
            return finished(info, AppProceedInfo.Code.FAILED, e.getMessage());
        } finally {
            proceeding.remove(packageName);
        }
    }

    @Override
    public boolean deleteUser(String packageName, int userId) {
        PackageG pkg = PackageManagerService.get().getPackage(packageName);
        AppProceedInfo info = new AppProceedInfo(AppProceedInfo.ACTION_DELETE_USER, userId,
                apkInfoOf(packageName, pkg));
        if (pkg == null) {
            return failed(info, AppProceedInfo.Code.NOT_INSTALLED, packageName + " is not hidden").isSuccess();
        }
        if (!begin(packageName, info)) {
            return false;
        }
        try {
            GProcessSupervisorProvider.killPackageProcesses(packageName, userId);
            if (!GaiaUserManagerService.deleteUser(pkg.mPackageSettingG, userId)) {
                return finished(info, AppProceedInfo.Code.USER_NOT_FOUND, "no user " + userId).isSuccess();
            }
            notifyReplaced(pkg);
            return finished(info, AppProceedInfo.Code.SUCCESS, null).isSuccess();
        } finally {
            proceeding.remove(packageName);
        }
    }

    /**
     * Copies the device's APK into gaia, parses it and registers the package for the user.
     */
    private void installPackage(PackageInfo device, PackageSettingG setting, int userId, GInstallProgress progress)
            throws IOException, InstallException {
        ApplicationInfo source = device.applicationInfo;
        File dir = GaiaPaths.getPackageDir(setting.packageName);
        FileUtils.deleteFile(dir);

        progress.setStage(0.1f, 0.7f);
        File apk = new File(dir, "base.apk");
        FileUtils.copyFile(new File(PkgUtils.getApkPath(source)), apk);
        String[] splits = PkgUtils.getSplitCodePaths(source);
        String[] splitCopies = null;
        if (splits != null) {
            splitCopies = new String[splits.length];
            for (int i = 0; i < splits.length; i++) {
                File copy = new File(dir, "split_" + i + ".apk");
                FileUtils.copyFile(new File(splits[i]), copy);
                splitCopies[i] = copy.getPath();
            }
        }

        progress.setStage(0.7f, 0.9f);
        setting.srcPath = PkgUtils.getApkPath(source);
        setting.apkPath = apk.getPath();
        setting.splitCodePaths = splitCopies;
        setting.appPath = dir.getPath();
        setting.dexFilePaths = new String[0];
        setting.primaryAbi = ApplicationInfoCAG.L21.primaryCpuAbi().get(source);
        setting.libPath = extractNativeLibraries(apk, new File(dir, "lib"), setting.primaryAbi);
        long now = System.currentTimeMillis();
        if (setting.firstInstallTime == 0) {
            setting.firstInstallTime = now;
            setting.appId = nextAppId();
        }
        setting.lastUpdateTime = now;

        PackageG pkg = PackageParserG.buildPackage(setting);
        if (pkg == null) {
            throw new InstallException(AppProceedInfo.Code.PARSE_FAILED, "can't parse " + setting.srcPath);
        }
        setting.launchable = pkg.isLaunchable();
        GaiaUserManagerService.installUsers(setting, userId == 0 ? new int[]{0} : new int[]{0, userId});
        PackageRegistry.getInstance().addPackage(pkg);
    }

    /**
     * Extracts the APK's native libraries of the ABI (or of the first ABI of the device the APK has).
     *
     * @return the folder they are in
     */
    private static String extractNativeLibraries(File apk, File libDir, String abi) throws IOException {
        if (!libDir.isDirectory() && !libDir.mkdirs()) {
            throw new IOException("can't create " + libDir);
        }
        try (ZipFile zip = new ZipFile(apk)) {
            String chosen = abi;
            if (chosen == null) {
                for (String supported : Build.SUPPORTED_ABIS) {
                    if (hasLibraries(zip, supported)) {
                        chosen = supported;
                        break;
                    }
                }
            }
            if (chosen == null) {
                return libDir.getPath();
            }
            String prefix = "lib/" + chosen + "/";
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!name.startsWith(prefix) || !name.endsWith(".so") || name.indexOf('/', prefix.length()) >= 0) {
                    continue;
                }
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream out = new FileOutputStream(new File(libDir, name.substring(prefix.length())))) {
                    byte[] buffer = new byte[64 * 1024];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
        return libDir.getPath();
    }

    private static boolean hasLibraries(ZipFile zip, String abi) {
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            if (entries.nextElement().getName().startsWith("lib/" + abi + "/")) {
                return true;
            }
        }
        return false;
    }

    private static int lastAppId = FIRST_APP_ID - 1;

    private static synchronized int nextAppId() {
        int last = lastAppId;
        for (GuestAppInfo app : PackageManagerService.get().getGuestApps()) {
            last = Math.max(last, GaiaUserHandle.getAppId(app.applicationInfo.uid));
        }
        lastAppId = last + 1;
        return lastAppId;
    }

    private static PackageInfo getDevicePackage(String packageName) {
        try {
            return ClientCore.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static ApkInfo apkInfoOf(String packageName, PackageInfo device) {
        if (device == null) {
            return new ApkInfo(packageName, null, false);
        }
        return new ApkInfo(packageName, PkgUtils.getApkPath(device.applicationInfo),
                PkgUtils.getSplitCodePaths(device.applicationInfo) != null);
    }

    private static ApkInfo apkInfoOf(String packageName, PackageG pkg) {
        return pkg == null ? new ApkInfo(packageName, null, false) : PackageManagerService.toGuestAppInfo(pkg).getApkInfo();
    }

    /** An install step that failed, with the code to report. */
    private static class InstallException extends Exception {
        final AppProceedInfo.Code code;

        InstallException(AppProceedInfo.Code code, String message) {
            super(message);
            this.code = code;
        }
    }

    /*   =========================================

                    the operation's course

     ========================================= */

    private boolean begin(String packageName, AppProceedInfo info) {
        if (proceeding.putIfAbsent(packageName, info) != null) {
            return false;
        }
        broadcast(observer -> observer.onStartProceed(info));
        return true;
    }

    private AppProceedInfo finished(AppProceedInfo info, AppProceedInfo.Code code, String msg) {
        info.code = code;
        info.msg = msg;
        info.notifiedFinish = true;
        Logger.info(TAG, "finished: ", info);
        broadcast(observer -> observer.onFinishProceed(info));
        return info;
    }

    /**
     * An operation that could not start: nobody was told, the caller reports it.
     */
    private static AppProceedInfo failed(AppProceedInfo info, AppProceedInfo.Code code, String msg) {
        info.code = code;
        info.msg = msg;
        Logger.warn(TAG, "failed: ", info);
        return info;
    }

    private interface ObserverCall {
        void call(AppObserver observer) throws RemoteException;
    }

    private void broadcast(ObserverCall call) {
        synchronized (observers) {
            int count = observers.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        call.call(observers.getBroadcastItem(i));
                    } catch (RemoteException e) {
                        Logger.warn(TAG, "observer is gone", e);
                    }
                }
            } finally {
                observers.finishBroadcast();
            }
        }
    }

    private void notifyReplaced(PackageG pkg) {
        GuestAppInfo app = PackageManagerService.toGuestAppInfo(pkg);
        broadcast(observer -> observer.onLoadedPkgReplaced(app));
    }

    /*   =========================================

                    PackageRegistry.PackageListener

     ========================================= */

    @Override
    public void onPackageAttached(PackageG pkg) {
        GuestAppInfo app = PackageManagerService.toGuestAppInfo(pkg);
        broadcast(observer -> observer.onLoadedPkgAdded(app));
    }

    @Override
    public void onPackageDetached(String pkgName) {
        broadcast(observer -> observer.onLoadedPkgRemoved(pkgName));
    }

    @Override
    public void onPackageUpdated(PackageG pkg) {
        notifyReplaced(pkg);
    }

    /*   =========================================

                    queries

     ========================================= */

    @Override
    public void registerObserver(AppObserver observer) throws RemoteException {
        observers.register(observer);
        observer.initApps(PackageManagerService.get().getGuestApps(), new ArrayList<>(proceeding.values()));
    }

    @Override
    public void unregisterObserver(AppObserver observer) {
        observers.unregister(observer);
    }

    @Override
    public AppProceedInfo queryAppInfo(String packageName) {
        return proceeding.get(packageName);
    }

    @Override
    public AppProceedInfo getProceedInfo(String packageName) {
        return proceeding.get(packageName);
    }

    @Override
    public AppProceedInfo getProceedInfoForUser(String packageName, int userId) {
        AppProceedInfo info = proceeding.get(packageName);
        return info != null && info.vuserId == userId ? info : null;
    }

    @Override
    public AppProceedInfo getProceedInfoWithFlags(String packageName, int flags) {
        return proceeding.get(packageName);
    }

    /**
     * Whether an operation on the package is under way for the user.
     */
    @Override
    public boolean isAppRunning(String packageName, int userId) {
        return getProceedInfoForUser(packageName, userId) != null;
    }

    @Override
    public GInstallProgress getInstallProgress(String packageName) {
        return progresses.get(packageName);
    }

    /**
     * Installs the package the progress names, for the main user.
     *
     * @return the outcome's {@link AppProceedInfo.Code} ordinal
     */
    @Override
    public int installApp(GInstallProgress progress) {
        return install(progress.getApkInfo().pkgName, 0).code.ordinal();
    }

    @Override
    public GuestAppInfo getGuestAppInfo(String packageName) {
        return PackageManagerService.get().getGuestAppInfo(packageName);
    }

    @Override
    public boolean isAppInstalled(String packageName) {
        return PackageManagerService.get().hasPackage(packageName);
    }

    @Override
    public int[] getAppPids(String packageName) {
        return GProcessSupervisorProvider.getPackagePids(packageName);
    }

    @Override
    public void stopApp(String packageName) {
        GProcessSupervisorProvider.killPackageProcesses(packageName, GaiaUserHandle.VUSER_ALL);
    }

    @Override
    public void clearAllApps() {
        List<GuestAppInfo> apps = PackageManagerService.get().getGuestApps();
        for (GuestAppInfo app : apps) {
            uninstall(app.packageName);
        }
    }
}
