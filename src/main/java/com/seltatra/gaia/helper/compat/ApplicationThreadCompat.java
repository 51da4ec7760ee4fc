/*
 * Turns a raw binder into the application-thread interface, using the O26 stub accessor on Android
 * O and later and the older native accessor before that.
 */
package com.seltatra.gaia.helper.compat;

import android.os.IBinder;
import android.os.IInterface;

import util.BuildCompat;

import com.seltatra.gaia.naked.metadata.android.app.ApplicationThreadNativeCAG;
import com.seltatra.gaia.naked.metadata.android.app.IApplicationThreadCAG;

public class ApplicationThreadCompat {

    public static IInterface asApplicationThread(IBinder binder) {
        // Both branches pass the same binder; only the accessor that wraps it depends on the
        // platform level.
        if (BuildCompat.isAtLeastO()) {
            return IApplicationThreadCAG.O26.Stub.asInterface()
                    .call(binder);
        }
        return ApplicationThreadNativeCAG.G.asInterface().call(binder);
    }
}
