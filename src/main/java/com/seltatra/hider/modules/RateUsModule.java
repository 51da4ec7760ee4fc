/*
 * Supplies resource ids for a launcher module's icon and name and, on launch, shows the rate-us
 * dialog over the host activity rather than starting a new screen.
 */
package com.seltatra.hider.modules;

import android.app.Activity;
import android.content.Context;

import com.android.launcher3.R;
import com.seltatra.hider.module.commons.ResLauncherModule;
import com.seltatra.hider.ui.RateUsDialog;

public class RateUsModule extends ResLauncherModule {

    public RateUsModule(Context context) {
        super(context);
    }

    @Override
    public void onLaunch(Activity hostActivity) {
        // The dialog is shown through the activity passed at launch, not through the context given
        // to the constructor.
        RateUsDialog.show(hostActivity);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.hider_ic_module_rateus;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_name_rateus;
    }
}
