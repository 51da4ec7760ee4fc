package com.seltatra.hider.vault.commons.ui;

import android.content.Intent;

import com.seltatra.hider.vault.commons.PinNavigator;

import javax.inject.Singleton;

/**
 * Provides the {@link PinNavigator} that asks for a new PIN when the disguise entry becomes the
 * launcher entry, so the PIN dialed behind it is the one the user just chose.
 */
@dagger.Module
public class ResetPinNavigator {
    /** Action of the lock screen asking for a new PIN. */
    public static final String ACTION_RESET_PIN = "com.seltatra.hider.vault.action.RESET_PIN";

    @dagger.Provides
    @Singleton
    public static PinNavigator providePinNavigator() {
        return (activity, visible) -> {
            if (visible) {
                activity.startActivity(new Intent(ACTION_RESET_PIN).setPackage(activity.getPackageName()));
            }
        };
    }
}
