/*
 * Contract for launchable modules that can report and load their own configuration.
 */
package com.seltatra.hider.module.commons;

import android.content.Context;

public interface ConfigurableModule extends LaunchableModule {
    boolean isConfigured(Context context);
    boolean loadConfig(Context context);

}
