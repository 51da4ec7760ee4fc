/*
 * Contract for a module that starts its own action from a host activity.
 */
package com.seltatra.hider.module.commons;

import android.app.Activity;

public interface LaunchableModule {
    /**
     * launch current module
     */
    void onLaunch(Activity hostActivity);
}
