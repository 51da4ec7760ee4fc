/*
 * Supplies drawable and string resource ids for a launcher module's icon and name and, when
 * launched, opens the how-to-hide screen as a new activity started from the host activity.
 */
package com.seltatra.hider.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.launcher3.R;
import com.seltatra.hider.module.commons.ResLauncherModule;
import com.seltatra.hider.ui.HowToHideActivity;

public class HowToHideModule extends ResLauncherModule {

    public HowToHideModule(Context context) {
        super(context);
    }

    @Override
    public void onLaunch(Activity hostActivity) {
        // The host activity is the Intent's context, so the new screen can start in the host's
        // task without adding a new-task flag.
        hostActivity.startActivity(new Intent(hostActivity, HowToHideActivity.class));
    }

    @Override
    protected int getIconResId() {
        return R.drawable.hider_ic_module_howtohide;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_name_howtohide;
    }
}
