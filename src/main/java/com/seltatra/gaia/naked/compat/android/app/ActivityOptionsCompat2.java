package com.seltatra.gaia.naked.compat.android.app;

import android.os.Bundle;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.ActivityOptionsCAG;

@NakedHolder
public final class ActivityOptionsCompat2 {

    public static class Util {

        /**
         * The ActivityOptions a start's options bundle holds, or null without a bundle.
         */
        public static Object getActivityOptions(Bundle options) {
            if (options == null) {
                return null;
            }
            return ActivityOptionsCAG.J16.ctor().newInstance(options);
        }

        /**
         * @return the task to launch into, or -1 for none
         */
        public static int getLaunchTaskId(Object activityOptions) {
            Integer taskId = activityOptions == null ? null
                    : ActivityOptionsCAG.C.getLaunchTaskId().call(activityOptions);
            return taskId == null ? -1 : taskId;
        }

        public static boolean getLaunchTaskBehind(Object activityOptions) {
            Boolean behind = activityOptions == null ? null
                    : ActivityOptionsCAG.C.getLaunchTaskBehind().call(activityOptions);
            return behind != null && behind;
        }
    }
}
