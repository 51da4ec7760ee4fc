package com.seltatra.gaia.client.hook.helpers;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

/**
 * Logs the arguments of a hooked call one by one, with their types.
 */
public class HookArgsPrinter {

    private static final String TAG = GaiaConfig.makeTag(HookArgsPrinter.class);

    public static void printArgs(Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Logger.debug(TAG, "arg[%d] %s: %s", i, arg == null ? "null" : arg.getClass().getName(), arg);
        }
    }
}
