/*
 * Launcher module that opens SettingActivity with no extras, unlike ChangeIconStyleModule, which
 * sets change_icon_flag.
 */
package com.seltatra.hider.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.launcher3.R;
import com.seltatra.hider.module.commons.ResLauncherModule;
import com.seltatra.hider.ui.SettingActivity;

public class SettingModule extends ResLauncherModule {

    public SettingModule(Context context) {
        super(context);
    }

    @Override
    public void onLaunch(Activity hostActivity) {
        // Starting from the host activity's context means no new-task flag is needed.
        hostActivity.startActivity(new Intent(hostActivity, SettingActivity.class));
    }

    @Override
    protected int getIconResId() {
        return R.drawable.hider_ic_module_setting;
    }

    @Override
    protected int getNameResId() {
        return R.string.module_name_setting;
    }
}
