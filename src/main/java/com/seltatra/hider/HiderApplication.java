package com.seltatra.hider;

import android.app.Application;

import com.android.launcher3.extension.ExtensionFactory;
import com.seltatra.gaia.app.ProcessManager;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.hider.di.ModuleRegistry;
import com.seltatra.hider.launcher.AllAppPreloadExtension;
import com.seltatra.hider.launcher.GlobalActivityDelegate;
import com.seltatra.hider.launcher.HiderDeleteDropExtension;
import com.seltatra.hider.launcher.HiderLauncherExtension;
import com.seltatra.hider.launcher.HiderNegativeScreenExtension;
import com.seltatra.hider.launcher.HiderOptionsPopupExtension;
import com.seltatra.hider.launcher.HiderSecondaryDropTargetExtension;
import com.seltatra.hider.launcher.LauncherAdsExtension;
import com.seltatra.hider.launcher.LauncherHiderExtension;
import com.seltatra.hider.modules.config.BuiltInModuleLoader;
import com.seltatra.hider.prefs.PrefsHelper;
import com.seltatra.hider.setup.Initializer;
import com.seltatra.hider.splash.SplashManager;

/**
 * The app: starts gaia's client, the settings, the language and the vault in every process; in the launcher's
 * process it hands the hider's extensions to the launcher and has the built-in modules loaded.
 */
public class HiderApplication extends Application {

    private static HiderApplication instance;
    private boolean delegateEnabled;

    public static HiderApplication getInstance() {
        return instance;
    }

    /**
     * Whether the activities of this process go through the launcher's activity delegate.
     */
    public boolean isDelegateEnabled() {
        return delegateEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ClientCore.get().startup(this);
        ProcessManager.getInstance().init(this);
        PrefsHelper.init(this);
        Initializer.init(this);
        GlobalActivityDelegate.init(this);
        if (!ClientCore.get().isMainProcess()) {
            return;
        }
        // the loaders must listen before the launcher's state starts them
        LauncherHiderExtension.getInstance().addListener(new BuiltInModuleLoader());
        ModuleRegistry.setup(this);
        SplashManager.getInstance().register(this);
        registerExtensions();
        delegateEnabled = true;
    }

    private void registerExtensions() {
        ExtensionFactory.setLauncherAppStateExtension(LauncherHiderExtension.getInstance());
        ExtensionFactory.setLauncherExtension(new HiderLauncherExtension());
        ExtensionFactory.setAdsExtension(LauncherAdsExtension.getInstance());
        ExtensionFactory.setActivityDelegate(GlobalActivityDelegate.getInstance());
        ExtensionFactory.setDeleteDropTargetExtension(new HiderDeleteDropExtension());
        ExtensionFactory.setSecondaryDropTargetExtension(new HiderSecondaryDropTargetExtension());
        ExtensionFactory.setNegativeScreenExtension(new HiderNegativeScreenExtension());
        ExtensionFactory.setOptionsPopupViewExtension(HiderOptionsPopupExtension.getInstance());
        ExtensionFactory.setAllAppControllerExtension(new AllAppPreloadExtension());
    }
}
