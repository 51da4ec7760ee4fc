/*
 * Routes activity lifecycle events to two delegates: a hider delegate that runs only in the main
 * process of one fixed package, and a vault delegate that runs on every event and supplies the
 * return value. init must run first, because it decides whether this is that main process, sets up
 * the dependency component there and configures the vault with lock and dialog on. On resume the
 * class also records the current activity, sets or clears the secure window flag from a settings
 * value, applies the language, and falls back to a splash ad when the vault delegate returns
 * false.
 */
package com.seltatra.hider.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import util.LanguageManager;
import util.LogTags;

import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.naked.core.InitOnce;
import com.seltatra.hider.di.ComponentHolder;
import com.seltatra.hider.di.VaultVariant;
import com.seltatra.hider.prefs.SettingsStore;
import com.seltatra.hider.vault.commons.GlobalVaultListener;
import com.seltatra.hider.vault.commons.VaultConfig;

public class GlobalActivityDelegate  implements ActivityDelegate {
    private static final String TAG = LogTags.create(GlobalActivityDelegate.class);
    /**
     * Set only by init; it stays false before that, so earlier lifecycle calls skip the hider
     * delegate.
     */
    private static boolean mainProcess;
    private static final InitOnce<GlobalActivityDelegate> instanceHolder = new InitOnce<>(GlobalActivityDelegate::new);
    private final ActivityDelegate vaultDelegate = new HiderResumeHandler();
    private final ActivityDelegate hiderDelegate = new InterstitialLifecycleHandler();
    private Activity currentActivity;

    private GlobalActivityDelegate() {
    }

    public static void destroy2(Application application) {
        VaultVariant.getComponent().destroy(application);
    }

    public static void init(Application application) {
        String packageName = application.getPackageName();
        // True only when the package name equals the fixed package and the client reports the main
        // process; in any other package it stays false, even in that package's main process.
        mainProcess = "com.app.hider.master.vault.dialer".equals(packageName) && ClientCore.get().isMainProcess();

        Log.d(TAG, "GlobalActivityDelegate.init(): pkg=" + "com.app.hider.master.vault.dialer" + ", mainProcess=" + mainProcess);

        if (mainProcess) {
            initMainProcess(application);
        }

        // Runs in every process, unlike the component setup above; the config receives the
        // mainProcess result.
        initVault(application);
    }

    private static void initMainProcess(Application application) {
        ComponentHolder.initialize(application);
    }

    private static void initVault(Application application) {
        VaultConfig vaultConfig = new VaultConfig(application, mainProcess, "com.app.hider.master.vault.dialer");
        vaultConfig.setActivated(true);
        vaultConfig.enableLock();
        vaultConfig.enableDialog();
        // All three listener callbacks are empty, so attach, resume and detach events cause no
        // action here.
        vaultConfig.setListener(new GlobalVaultListener() {
            @Override
            public void onAttached(Context context) {

            }

            @Override
            public void onResumed(Context context) {

            }

            @Override
            public void onDetached(Context context) {

            }
        });

        // Called after every setting above has been applied, so the component receives the
        // finished config.
        VaultVariant.getComponent().configure(vaultConfig);
    }

    public static GlobalActivityDelegate getInstance() {
        return instanceHolder.get();
    }

    @Override
    public boolean onCreate(Activity activity) {
        Log.d(TAG, "onCreate()");
        if ( mainProcess ) {
            hiderDelegate.onCreate(activity);
        }
        // The hider delegate's result is ignored; only the vault delegate decides the value
        // returned.
        return vaultDelegate.onCreate(activity);
    }

    @Override
    public boolean onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy()");
        if ( mainProcess ) {
            hiderDelegate.onDestroy(activity);
        }
        return vaultDelegate.onDestroy(activity);
    }

    @Override
    public boolean onResume(Activity activity) {
        Log.d(TAG, "onResume()");
        if ( mainProcess ) {
            hiderDelegate.onResume(activity);
        }
        // Stored on every resume and never cleared on pause or destroy, so getCurrentActivity can
        // return an activity that is paused or finished.
        currentActivity = activity;


        // The setting is read on each resume, so a change takes effect the next time an activity
        // resumes; FLAG_SECURE blocks screenshots of the window.
        if (SettingsStore.SCREENSHOT_ALLOWED.of(activity).get()) {
            Log.d(TAG, "clear FLAG_SECURE ");

            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_SECURE);

        } else {
            Log.d(TAG, "add FLAG_SECURE ");

            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SECURE);

        }
        Log.e(TAG, "delegate activity onResume: " + activity.getClass().getCanonicalName());
        LanguageManager.apply(activity);
        boolean vaultResumed = vaultDelegate.onResume(activity);
        Log.d(TAG, "vaultDelegate.onResume(context):" + vaultResumed);

        // When the vault delegate does not take the resume, the result is whatever the splash ad
        // call returns; otherwise true is returned.
        if ( !vaultResumed ) {
            return LauncherAdsExtension.getInstance().showSpalshAd(activity);
        }
        return vaultResumed;
    }

    @Override
    public boolean onPause(Activity activity) {
        Log.d(TAG, "onPause()");
        if ( mainProcess ) {
            hiderDelegate.onPause(activity);
        }
        return vaultDelegate.onPause(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
