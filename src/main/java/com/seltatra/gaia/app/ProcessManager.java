package com.seltatra.gaia.app;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.core.ClientAppObserver;
import com.seltatra.gaia.client.packagemanager.ServiceFetcher;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GInstallProgress;
import com.seltatra.gaia.remote.GuestAppInfo;
import com.seltatra.gaia.server.AppManager;
import com.seltatra.gaia.server.callbacks.AppObserver;

import java.util.List;

/**
 * class is for app process communicate interface
 */
public class ProcessManager {

    private static final String TAG = GaiaConfig.makeTag(ProcessManager.class);
    private static ProcessManager sInstance = new ProcessManager();
    private String mClientPkgName;
    private Context mContext;
    private ServiceFetcher<AppManager> appService;

    public ProcessManager() {
        appService = new ServiceFetcher<AppManager>("app",
                                                    AppManager.class,
                                                    new ServiceFetcher.BinderConverter<AppManager>() {
                                                        @Override
                                                        public AppManager convert(IBinder service) {
                                                            return AppManager.Stub.asInterface(service);
                                                        }
                                                    });
    }

    private AppManager getService() {
        return appService.get();
    }

    public static ProcessManager getInstance() {
        return sInstance;
    }

    public static ProcessManager get() {
        return sInstance;
    }

    /**
     * Hides a device app: installs it into gaia for the user. Blocks until done.
     */
    public AppProceedInfo install(String pkgName, int userId) {
        try {
            return getService().install(pkgName, userId);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public AppProceedInfo reinstall(String pkgName) {
        try {
            return getService().reinstall(pkgName);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public boolean uninstall(String pkgName) {
        try {
            return getService().uninstall(pkgName);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    /**
     * Adds a clone user of the package; the result names it in {@code vuserId}.
     */
    public AppProceedInfo createNewUser(String pkgName) {
        try {
            return getService().createNewUser(pkgName);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public boolean deleteUser(String pkgName, int userId) {
        try {
            return getService().deleteUser(pkgName, userId);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    public GuestAppInfo getAppInfo(String packageName) {
        try {
            return getService().getGuestAppInfo(packageName);
        } catch (RemoteException e) {
            return (GuestAppInfo) ClientCore.handleRemoteException(e);
        }
    }

    public int[] getAppIds(String packageName) {
        try {
            return getService().getAppPids(packageName);
        } catch (RemoteException e) {
            return (int[]) ClientCore.handleRemoteException(e);
        }
    }

    public void init(Context context) {
        mContext = context;
        mClientPkgName = ClientCore.getInstance().getClientPackageName();
    }

    public AppProceedInfo startProceed(String pkgName, int userId) {
        try {
            return getService().getProceedInfoForUser(pkgName, userId);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public AppProceedInfo getProceedInfo(String pkgName) {
        try {
            return getService().getProceedInfo(pkgName);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public AppProceedInfo queryProceed(String pkgName, int userId) {
        try {
            return getService().getProceedInfoWithFlags(pkgName, userId);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public void registerObserver(final ClientAppObserver observer) throws Throwable {
        AppObserver callback = new AppObserver.Stub() {
            @Override
            public void onLoadedPkgAdded(GuestAppInfo appInfo) throws RemoteException {
                try {
                    observer.onLoadedPkgAdded(appInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgAdded callback error ", e);
                }
            }

            @Override
            public void onLoadedPkgReplaced(GuestAppInfo appInfo) throws RemoteException {
                try {
                    observer.onLoadedPkgReplaced(appInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgReplaced callback error ", e);
                }
            }

            @Override
            public void onLoadedPkgRemoved(String packageName) throws RemoteException {
                try {
                    observer.onLoadedPkgRemoved(packageName);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgRemoved callback error ", e);
                }
            }

            @Override
            public void onStartProceed(AppProceedInfo proceedInfo) throws RemoteException {
                try {
                    observer.onStartProceed(proceedInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onStartProceed callback error ", e);
                }
            }

            @Override
            public void onFinishProceed(AppProceedInfo proceedInfo) throws RemoteException {
                try {
                    observer.onFinishProceed(proceedInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onFinishProceed callback error ", e);
                }
            }

            @Override
            public void initApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList) throws RemoteException {
                try {
                    observer.onInitApps(appInfoList, proceedInfoList, null);
                } catch (Exception e) {
                    Logger.logException(TAG, "initApps callback error ", e);
                    observer.onInitApps(appInfoList, proceedInfoList, e);
                }
            }
        };
        try {
            getService().registerObserver(callback);
        } catch (RemoteException e) {
            Logger.logException(TAG, "AppManager registerObserver failed", e);
            throw e;
        }
    }

    public void releaseAll() {
        try {
            getService().clearAllApps();
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public AppProceedInfo getProceedInfoByPkg(String pkgName) {
        try {
            return getService().queryAppInfo(pkgName);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public boolean isProceeding(String pkgName, int userId) {
        try {
            return getService().isAppRunning(pkgName, userId);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    public boolean isLoaded(String pkgName) {
        try {
            return getService().isAppInstalled(pkgName);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    public void updateInstallProgress(GInstallProgress installProgress) {
        try {
            getService().installApp(installProgress);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }
    public GInstallProgress getInstallProgress(String packageName) {
        try {
            return getService().getInstallProgress(packageName);
        } catch (RemoteException e) {
            return (GInstallProgress) ClientCore.handleRemoteException(e);
        }
    }
}
