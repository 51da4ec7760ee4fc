package com.seltatra.gaia.client.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import util.BuildCompat;

public class GuestStaticReceiverProxy extends BroadcastReceiver {
    private static final String staticReceiverLogTag = GaiaConfig.makeTag(GuestStaticReceiverProxy.class);

    private static boolean hasNewTaskFlag(Intent intent) {
        if (!BuildCompat.isAtLeastQ()) {
            return false;
        }
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.warn(staticReceiverLogTag, "onReceive()");
    }
}
