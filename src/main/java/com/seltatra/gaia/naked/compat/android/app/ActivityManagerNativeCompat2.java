package com.seltatra.gaia.naked.compat.android.app;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerNativeCAG;

import util.BuildCompat;

@NakedHolder
public final class ActivityManagerNativeCompat2 {

    public static class Util {

        /**
         * The activity manager service's interface in this process.
         */
        public static Object getIActivityManager() {
            if (BuildCompat.isAtLeastO()) {
                return ActivityManagerCAG.O26.getService().call();
            }
            return ActivityManagerNativeCAG.G.getDefault().call();
        }
    }
}
