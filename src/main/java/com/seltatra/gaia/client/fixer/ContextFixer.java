package com.seltatra.gaia.client.fixer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.client.packagemanager.GuestActivityManager;
import com.seltatra.gaia.naked.compat.android.app.ActivityCompat2;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.gaia.naked.entity.NakedObject;

/**
 * A guest activity was attached with its stub's context, which has the host's resources: it is given the
 * guest app's, and its theme is made again from them.
 */
public class ContextFixer {

    private static final InitOnce<NakedObject<Resources>> RESOURCES =
            new InitOnce<>(() -> new NakedObject<>(ContextThemeWrapper.class, "mResources"));
    private static final InitOnce<NakedObject<Resources.Theme>> THEME =
            new InitOnce<>(() -> new NakedObject<>(ContextThemeWrapper.class, "mTheme"));

    public static void fix(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (GuestActivityManager.get().findActivityRecord(ActivityCompat2.Util.getToken(activity)) == null) {
            return;
        }
        NakedObject.setSafe(activity, RESOURCES.get(), ClientCore.get().getGuestResources());
        NakedObject.setSafe(activity, THEME.get(), null);
    }
}
