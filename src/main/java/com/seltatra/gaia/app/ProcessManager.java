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

    public GuestAppInfo getAppInfo(String packageName) {
        try {
            return getService().getAppInfo(packageName);
        } catch (RemoteException e) {
            return (GuestAppInfo) ClientCore.handleRemoteException(e);
        }
    }

    public int[] getAppIds(String packageName) {
        try {
            return getService().getAppIds(packageName);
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
            return getService().startProceed(pkgName,  userId);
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
            return getService().queryProceed(pkgName, userId);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public void registerObserver(final ClientAppObserver observer) throws Throwable {
        AppObserver callback = new AppObserver.Stub() {
            @Override
            public void onLoadedPkgAdded(GuestAppInfo appInfo) throws RemoteException {
                try {
                    observer.onPackageAdded(appInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgAdded callback error ", e);
                }
            }

            @Override
            public void onLoadedPkgReplaced(GuestAppInfo appInfo) throws RemoteException {
                try {
                    observer.onPackageReplaced(appInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgReplaced callback error ", e);
                }
            }

            @Override
            public void onLoadedPkgRemoved(String packageName) throws RemoteException {
                try {
                    observer.onPackageRemoved(packageName);
                } catch (Exception e) {
                    Logger.logException(TAG, "onLoadedPkgRemoved callback error ", e);
                }
            }

            @Override
            public void onStartProceed(AppProceedInfo proceedInfo) throws RemoteException {
                try {
                    observer.onProceedStarted(proceedInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onStartProceed callback error ", e);
                }
            }

            @Override
            public void onFinishProceed(AppProceedInfo proceedInfo) throws RemoteException {
                try {
                    observer.onProceedFinished(proceedInfo);
                } catch (Exception e) {
                    Logger.logException(TAG, "onFinishProceed callback error ", e);
                }
            }

            @Override
            public void initApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList) throws RemoteException {
                try {
                    observer.onAppListInit(appInfoList, proceedInfoList, null);
                } catch (Exception e) {
                    Logger.logException(TAG, "initApps callback error ", e);
                    observer.onAppListInit(appInfoList, proceedInfoList, e);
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
            getService().releaseAll();
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }

    public AppProceedInfo getProceedInfoByPkg(String pkgName) {
        try {
            return getService().getProceedInfoByPkg(pkgName);
        } catch (RemoteException e) {
            return (AppProceedInfo) ClientCore.handleRemoteException(e);
        }
    }

    public boolean isProceeding(String pkgName, int userId) {
        try {
            return getService().isProceeding(pkgName, userId);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    public boolean isLoaded(String pkgName) {
        try {
            return getService().isLoaded(pkgName);
        } catch (RemoteException e) {
            return (Boolean) ClientCore.handleRemoteException(e);
        }
    }

    public void updateInstallProgress(GInstallProgress installProgress) {
        try {
            getService().updateInstallProgress(installProgress);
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
