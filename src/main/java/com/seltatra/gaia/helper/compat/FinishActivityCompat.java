/*
 * Exposes activity-manager start result codes and a version-aware call that finishes an activity
 * through the system activity manager. The result codes are read once when the class initializes,
 * while finishActivity picks the N or L–M call signature each time it runs.
 */
package com.seltatra.gaia.helper.compat;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import util.BuildCompat;

import com.seltatra.gaia.naked.compat.android.app.ActivityManagerNativeCompat2;
import com.seltatra.gaia.naked.metadata.android.app.ActivityManagerCAG;
import com.seltatra.gaia.naked.metadata.android.app.IActivityManagerCAG;

public class FinishActivityCompat {


    public static final int startCanceled
            = ActivityManagerCAG.G.START_CANCELED().get();

    public static final int intentNotResolved
            = ActivityManagerCAG.G.START_INTENT_NOT_RESOLVED().get();

    /**
     * Below Android M the constant is not looked up at all and -8 is used instead, so the field
     * has a value on every platform level.
     */
    public static final int startNotCurrentUser
            = BuildCompat.isAtLeastM() ? ActivityManagerCAG.M23.START_NOT_CURRENT_USER_ACTIVITY().get() : -8;

    public static boolean finishActivity(
            IBinder token, int code, Intent data) {

        // From N the call's last argument is an int, passed as 0. Before N that slot takes a
        // boolean, passed as false. Because the two signatures differ, each level needs its own
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return IActivityManagerCAG.N24.finishActivity().call(
                    ActivityManagerNativeCompat2.Util.getIActivityManager(),
                    token, code, data, 0);
        }
        return IActivityManagerCAG.L21_M23.finishActivity().call(
                ActivityManagerNativeCompat2.Util.getIActivityManager(),
                token, code, data, false);
    }

    public static final int RESULT_NEG_1 = -1;
    public static final int RESULT_NEG_2 = -2;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int CODE_0 = 0;
    public static final int VALUE_5 = 5;
    public static final int VALUE_NEG_4 = -4;
    public static final int VALUE_0 = 0;
    public static final int RESULT_0 = 0;
    public static final int CODE_2 = 2;
    public static final int CODE_1 = 1;

}
