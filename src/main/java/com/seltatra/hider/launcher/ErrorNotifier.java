package com.seltatra.hider.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Tells the user of a failure: in a dialog over the activity in front, else in a toast.
 */
public class ErrorNotifier {

    public static Activity getCurrentActivity() {
        return GlobalActivityDelegate.getInstance().getCurrentActivity();
    }

    public static void show(Context context, String title, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                Toast.makeText(context, title + ": " + message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
