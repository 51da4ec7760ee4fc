package com.seltatra.hider.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.android.launcher3.R;
import com.seltatra.hider.prefs.SettingsStore;

/**
 * Asks the user to rate the app in the store. Once answered it is not asked again.
 */
public class RateUsDialog {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us_title)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us_rate, (dialog, which) -> {
                    SettingsStore.SHOW_RATE_US.set(activity, false);
                    openStore(activity);
                })
                .setNegativeButton(R.string.rate_us_never, (dialog, which) -> SettingsStore.SHOW_RATE_US.set(activity, false))
                .setNeutralButton(R.string.rate_us_later, null)
                .show();
    }

    private static void openStore(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
