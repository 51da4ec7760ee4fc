package com.example.guest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The test guest app's boot receiver, for the JVM: it keeps the last broadcast it got.
 */
public class BootReceiver extends BroadcastReceiver {

    public static Intent received;

    @Override
    public void onReceive(Context context, Intent intent) {
        received = intent;
    }
}
