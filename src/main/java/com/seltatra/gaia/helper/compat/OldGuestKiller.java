/*
 * Kills leftover guest processes, plus those of the helper process when the config reports one,
 * and logs any failure instead of propagating it.
 */
package com.seltatra.gaia.helper.compat;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.server.GuestProcessTaskManagerProvider;

/**
 * 杀死所有遗留的Fake进程
 */
public class OldGuestKiller {
    private static final String TAG = GaiaConfig.makeTag(OldGuestKiller.class);

    public static void killOldGuests() {
        try {
            // If this call throws, the helper kill below is skipped too, because both share one
            // try block.
            GuestProcessTaskManagerProvider.killGuestProcesses();
            if (GaiaConfig.hasHelperProcess()) {
                GuestProcessTaskManagerProvider.killHelperGuestProcesses();
            }
        } catch (Throwable e) {
            Logger.error(TAG, "try to kill old guest exception:", e);
        }
    }

}
