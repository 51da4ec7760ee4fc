/*
 * Launcher module that opens SettingActivity with the change_icon_flag extra set to true, shown
 * with its own icon and name resources.
 */
package com.seltatra.hider.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.launcher3.R;
import com.seltatra.hider.module.commons.ResLauncherModule;
import com.seltatra.hider.ui.SettingActivity;

public class ChangeIconStyleModule extends ResLauncherModule {

    public ChangeIconStyleModule(Context context) {
        super(context);
    }

    @Override
    public void onLaunch(Activity hostActivity) {
        Intent intent = new Intent(hostActivity, SettingActivity.class);
        // The extra marks this launch apart from SettingModule's plain launch of the same
        // activity.
        intent.putExtra("change_icon_flag", true);
        hostActivity.startActivity(intent);
    }

    @Override
    protected int getIconResId() {
        return R.drawable.hider_ic_module_changeicstyle;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_name_change_icon_style;
    }
}
