/*
 * Lifecycle callbacks that VaultEntryController registers outside the main process. They log each
 * event and forward the start and stop of each non-VaultMarker activity to the vault content
 * provider as "incStartActivity" and "decStartActivity" calls. This lets the counter behind the
 * provider track this process's activities as well. The authority comes from the controller's
 * package-private field.
 */
package com.seltatra.hider.vault.commons;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import provider.ProviderCallHelper;

class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Read only for its providerAuthority when forwarding counts.
     */
    final VaultEntryController controller;

    ActivityLifecycleLogger(VaultEntryController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(VaultEntryController.TAG, "LifecycleCallback onCreated()");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof VaultMarker) {
            return;
        }
        Log.d(VaultEntryController.TAG, "LifecycleCallback onStarted(): " + activity);
        // The started activity serves as the Context for the provider call, which carries no
        // argument or extras.
        ProviderCallHelper.call(activity, controller.providerAuthority, "incStartActivity", null, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(VaultEntryController.TAG, "LifecycleCallback onResumed()");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(VaultEntryController.TAG, "LifecycleCallback onPaused()");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Uses the same marker check as onActivityStarted, so each forwarded increment gets a
        // matching decrement.
        if (activity instanceof VaultMarker) {
            return;
        }
        Log.d(VaultEntryController.TAG, "LifecycleCallback onStopped(): " + activity);
        ProviderCallHelper.call(activity, controller.providerAuthority, "decStartActivity", null, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(VaultEntryController.TAG, "LifecycleCallback onDestroyed()");


    }

}
