package com.seltatra.gaia.naked.compat.android.app;

import android.app.Activity;
import android.os.IBinder;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.ActivityCAG;

@NakedHolder
public final class ActivityCompat2 {

    public static class Util {

        /**
         * The token the activity manager knows the activity by.
         */
        public static IBinder getToken(Activity activity) {
            return ActivityCAG.G.mToken().get(activity);
        }
    }
}
