package com.seltatra.gaia.client.packagemanager;

import android.os.Bundle;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

/**
 * Reports gaia's unexpected failures.
 */
public class ErrorReporter {

    private static final String TAG = GaiaConfig.makeTag(ErrorReporter.class);
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * @param pkg     the package the failure happened in
     * @param process the process it happened in
     * @param tag     what was being done
     * @param data    details
     */
    public void reportException(Throwable throwable, String pkg, String process, String tag, Bundle data) {
        Logger.error(TAG, tag + " failed in " + pkg + "/" + process + ": " + data, throwable);
    }
}
