package com.seltatra.bugreport.commons;

import android.content.Context;

/**
 * Sends bug reports somewhere.
 */
public interface Reporter {
    void initialize(Context context);

    void report(Context context, Report report);

    void release();
}
