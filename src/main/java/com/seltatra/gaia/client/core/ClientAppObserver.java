package com.seltatra.gaia.client.core;

import com.seltatra.gaia.remote.AppProceedInfo;
import com.seltatra.gaia.remote.GuestAppInfo;

import java.util.List;

/**
 * Hears of the packages in gaia and of the operations on them.
 */
public interface ClientAppObserver {
    void onLoadedPkgAdded(GuestAppInfo appInfo);

    void onLoadedPkgReplaced(GuestAppInfo appInfo);

    void onLoadedPkgRemoved(String packageName);

    void onStartProceed(AppProceedInfo proceedInfo);

    void onFinishProceed(AppProceedInfo proceedInfo);

    /**
     * The packages and the operations under way when the observer was registered.
     *
     * @param throwable what failed while handing them over, or null
     */
    void onInitApps(List<GuestAppInfo> appInfoList, List<AppProceedInfo> proceedInfoList, Throwable throwable);
}
