/*
 * Abstract VaultProvider that wires the vault into an application and keeps certification state in
 * one VaultModelHolder. configure takes a different path per process. In the main process it
 * registers a close-system-dialogs receiver, resolves the package's vault entry activities into a
 * Vault, installs a global listener that releases the certificate before delegating, optionally
 * builds task descriptions, and counts activity starts. In other processes it only installs a
 * VaultEntryController that queries the provider. configure must run first, because entryManager,
 * taskModel and homeKeyReceiver stay null until it does.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import base.text.outline.util.LogHelper;

import base.common.core.util.BitmapUtils;

import com.seltatra.commons.ui.ActivityLifecycleDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation of {@link VaultProvider}. It resolves the vault entries of the package,
 * keeps the certification state in {@link VaultModelHolder} and releases it when the home or
 * recent apps key is pressed.
 */
public abstract class BaseVault implements VaultProvider {
    private static final String LOG_TAG = "h";
    /**
     * Every certificate check, release and setup query in this class goes through this one holder,
     * including those made by the home-key receiver.
     */
    private VaultModelHolder vaultModel = VaultModelHolder.create();
    /**
     * Non-null only after setTaskDescriptions has run in the main process with dialogs enabled;
     * checkVaultAccess guards against null.
     */
    private TaskDescriptionModel taskModel;
    /**
     * Built by loadVaultEntries in the main process only, so getEntryManager returns null in other
     * processes.
     */
    private Vault entryManager;
    private HomeKeyReceiver homeKeyReceiver;

    @Override
    public void configure(VaultConfig config) {
        final Application application = config.getApplication();
        final GlobalVaultListener listener = config.getListener();
        Log.d(LOG_TAG, "BaseVault init main:" + config.isMainProcess());
        // Stored first so that getVaultConfig and other readers of VaultSettings see this config
        // during the rest of setup.
        VaultSettings.getInstance().setConfig(config);
        if (config.isMainProcess()) {
            homeKeyReceiver = new HomeKeyReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            application.registerReceiver(homeKeyReceiver, filter);
            Log.d(LOG_TAG, "register vault callback");
            // Must come before the listener and setTaskDescriptions, because both read
            // entryManager.
            loadVaultEntries(application, config);

            // Replaces the static listener. onAttached and onResumed release the certificate, ask
            // the Vault to attach or resume when locking is enabled, then forward to the caller's
            // listener if one was given; onDetached only forwards.
            VaultHolder.vaultListener = new GlobalVaultListener() {
                @Override
                public void onAttached(Context context) {
                    releaseCertificate();
                    if (config.isLockEnabled()) {
                        entryManager.attachVault(context);
                    }
                    if (null != listener) {
                        listener.onAttached(context);
                    }
                }

                @Override
                public void onDetached(Context context) {
                    if (null != listener) {
                        listener.onDetached(context);
                    }
                }

                @Override
                public void onResumed(Context context) {
                    releaseCertificate();
                    if (config.isLockEnabled()) {
                        entryManager.resumeVault(context);
                    }
                    if (null != listener) {
                        listener.onResumed(context);
                    }
                }
            };

            if (config.isDialogShown()) {
                setTaskDescriptions(application);
            }

            registerCallbacks(config);
        } else {
            // Outside the main process the certificate state is read through the provider, so only
            // a delegate that queries it is registered.
            VaultUi ui = getDisguiseEntry(application);
            VaultEntryController delegate = new VaultEntryController(ui, config.isActivated(), config.getPackageName());
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(delegate));
        }
    }

    @Override
    public Vault getEntryManager(Context context) {
        return entryManager;
    }

    private void registerCallbacks(VaultConfig config) {
        registerLifecycleCallbacks(config.getApplication());
    }

    private void registerLifecycleCallbacks(Application application) {
        // Counts starts in this process, where the shared ActivityCounter is incremented directly.
        application.registerActivityLifecycleCallbacks(new ActivityCountLogger());
    }

    @Override
    public void releaseCertificate() {
        Log.d(LOG_TAG, "releaseCertificate");
        vaultModel.release();
    }

    @Override
    public void destroy(Context context) {
        // Null when configure ran outside the main process, where no receiver was registered.
        if (null != homeKeyReceiver) {
            context.unregisterReceiver(homeKeyReceiver);
        }
    }

    @Override
    public boolean isSetupDone(Context context) {
        return vaultModel.isSetup(context);
    }

    @Override
    public boolean checkVaultAccess(Activity activity) {
        // Starts true, so a certified model, or a vault not yet set up, lets the activity through.
        // Only a vault that is set up but uncertified returns false, after the disguise entry is
        // launched.
        boolean result = true;
        if (!vaultModel.isCertified(activity)) {
            // Not certified yet: show the disguise entry instead
            if (isSetupDone(activity)) {
                Log.d(LOG_TAG, "try to enter false, start calculator");
                getDisguiseEntry(activity).initialize(activity);
                result = false;
            }
        }

        // Applies the task description to every checked activity, whether or not access was
        // granted.
        if (null != taskModel) {
            taskModel.attach(activity);
        }

        Log.d(LOG_TAG, "certificateVault, result=" + result + "; vaultModel.isCertified(activity)=" + vaultModel.isCertified(activity) + "; isSetup(activity)=" + isSetupDone(activity));
        return result;
    }

    @Override
    public void releaseIfNotProvider(Context context) {
        // Keeps the certificate while VaultProvider.isProviderActive reports true; otherwise the
        // certificate is dropped.
        if (!VaultProvider.isProviderActive(context)) {
            releaseCertificate();
        }
    }

    @Override
    public boolean isUnlocked(Activity activity) {
        // VaultMarker activities count as unlocked without consulting the model.
        return activity instanceof VaultMarker || vaultModel.isCertified(activity);
    }

    @Override
    public void showLock(Activity activity, boolean animate) {
        getDisguiseEntry(activity).initialize(activity);
        // Zero for both animation resources removes the pending transition when no animation is
        // wanted.
        if (!animate) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean isSilentPass(Activity activity) {
        // Unlike isUnlocked, this calls checkVaultAccess, so an uncertified non-marker activity
        // may launch the disguise entry as a side effect.
        return activity instanceof VaultMarker || checkVaultAccess(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        releaseIfNotProvider(activity);
    }

    @Override
    public void onVaultActivityLeave(Activity ctx) {
        // Clears certification before notifying the listener; the listener's onAttached then
        // releases the model and may reattach the Vault.
        vaultModel.setCertified(ctx, false);
        VaultHolder.vaultListener.onAttached(ctx);

        // Reads the static task model rather than this instance's field, so it detaches whichever
        // model setTaskDescriptions last stored.
        if (null != VaultHolder.currentTaskModel) {
            VaultHolder.currentTaskModel.detach(ctx);
        }
    }

    /**
     * Builds the task descriptions of the main entry and the disguise entry.
     */
    private void setTaskDescriptions(Context context) {
        VaultInfo mainEntry = entryManager.getMainInfo();
        VaultInfo disguiseEntry = entryManager.getDisguiseInfo(context);

        // getCount holds the label resource and getFlags the icon resource, as stored by
        // loadVaultEntries; both are resolved through the context.
        final CharSequence mainEntryName = context.getString(mainEntry.getCount());
        Drawable mainEntryIcon = context.getDrawable(mainEntry.getFlags());
        Bitmap mainEntryBitmap = BitmapUtils.toBitmap(mainEntryIcon);
        final ActivityManager.TaskDescription normalTask = new ActivityManager.TaskDescription(
                mainEntryName.toString(), mainEntryBitmap);
        final CharSequence disguiseEntryName = context.getString(disguiseEntry.getCount());
        Drawable disguiseEntryIcon = context.getDrawable(disguiseEntry.getFlags());
        Bitmap disguiseEntryBitmap = BitmapUtils.toBitmap(disguiseEntryIcon);

        final ActivityManager.TaskDescription calcTask = new ActivityManager.TaskDescription(
                disguiseEntryName.toString(), disguiseEntryBitmap);
        // The third argument is 1 when the vault is already set up and 0 otherwise.
        taskModel = new TaskDescriptionModel(normalTask, calcTask, isSetupDone(context) ? 1 : 0);
        VaultHolder.currentTaskModel = taskModel;
    }

    private void loadVaultEntries(Context context, VaultConfig config) {
        Intent intent = new Intent();
        intent.setPackage(config.getPackageName());
        intent.addCategory(VAULT_ENTRY_CATEGORY);
        // MATCH_DISABLED_COMPONENTS also returns entries whose activity is disabled, and
        // GET_META_DATA loads the metaData read below; each entry's enabled flag becomes its
        // visibility.
        List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
        ArrayList<VaultInfo> pinInfos = new ArrayList<>();
        Log.d(LOG_TAG, LogHelper.newBuilderFromString("resolveInfos.size=").append(resolveInfos == null ? "null" : resolveInfos.size()).toString());
        for (ResolveInfo resolveInfo : resolveInfos) {
            Bundle bundle = resolveInfo.activityInfo.metaData;
            // Every resolved entry needs metadata with a non-negative order value. A missing
            // bundle, or a missing key (which defaults to -1), aborts configuration with
            // IllegalStateException.
            if (bundle == null) {
                throw new IllegalStateException("can not find vault_entry_order in vault entry");
            }

            int type = bundle.getInt(VAULT_ENTRY_ORDER_KEY, -1);
            if (type < 0) {
                throw new IllegalStateException("vault entry type must equals or greater than 0");
            }

            String uiId = resolveInfo.activityInfo.metaData.getString(VAULT_UI_ID_KEY);

            ActivityInfo activityInfo = resolveInfo.activityInfo;
            VaultInfo pinInfo = new VaultInfo();
            pinInfo.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            pinInfo.setVisible(activityInfo.enabled);
            pinInfo.setFlags(activityInfo.getIconResource());
            // When the activity has no label of its own (labelRes 0), the application's labelRes
            // is used instead.
            int resId = activityInfo.labelRes;
            if (0 == resId) {
                resId = activityInfo.applicationInfo.labelRes;
            }
            pinInfo.setCount(resId);
            pinInfo.setType(type);
            pinInfo.setLabel(uiId);
            pinInfos.add(pinInfo);
            Log.d(LOG_TAG, LogHelper.newBuilderFromString("RESOLVED:").append(resolveInfo.activityInfo.name).append(" type:").append(type).append(" defaultEnable:").append(activityInfo.enabled).toString());
        }

        // Entries are passed in query order; the order value is stored on each VaultInfo and is
        // not used for sorting here.
        entryManager = Vault.create(context, pinInfos, getEntryList(context));
    }

    /**
     * Drops certification when the system closes dialogs because of the home key or the
     * recent-apps key. Any other reason, or a missing reason extra, leaves the state unchanged.
     */
    class HomeKeyReceiver extends BroadcastReceiver {
        final String REASON_EXTRA = "reason";
        final String RECENT_APPS_REASON = "recentapps";
        final String HOME_KEY_REASON = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(LOG_TAG, "HomeKeyRecevier.onReceive");
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(REASON_EXTRA);
                if (reason != null) {
                    if (reason.equals(HOME_KEY_REASON)) {
                        vaultModel.release();
                    } else if (reason.equals(RECENT_APPS_REASON)) {
                        vaultModel.release();
                    }
                }
            }
        }
    }

    @Override
    public VaultAuthenticator getVaultModel(Context context) {
        return vaultModel;
    }

    protected VaultConfig getVaultConfig() {
        return VaultSettings.getInstance().getConfig();
    }
}
