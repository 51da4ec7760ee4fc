package com.seltatra.gaia.client.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.client.packagemanager.ErrorReporter;
import com.seltatra.gaia.remote.StubIntentInfo;
import com.seltatra.gaia.server.am.ActivityInfoResolver;

/**
 * Unwraps the guest intent carried by a pending broadcast and dispatches it.
 */
public class GuestPendingReceiverProxy extends BroadcastReceiver {
    private static final String receiverLogTag = GaiaConfig.makeTag(GuestPendingReceiverProxy.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Logger.info(receiverLogTag, "onReceive() with intent: %s", intent);
            final StubIntentInfo stubIntentInfo = new StubIntentInfo(intent);
            Intent forwardIntent = stubIntentInfo.intent;
            if (forwardIntent != null) {
                // copy alarm timer info for AlarmManager
                int alarmCount = intent.getIntExtra("android.intent.extra.ALARM_COUNT", -1);
                if (alarmCount != -1) {
                    forwardIntent.putExtra("android.intent.extra.ALARM_COUNT", alarmCount);
                }
                // send broadcast
                ActivityInfoResolver.getInstance().dispatchBroadcast(forwardIntent, stubIntentInfo.userId);
            }
        } catch (Throwable e) {
            Logger.error(receiverLogTag, "send broadcast exception: ", e);
            ErrorReporter.getInstance().report(e, "", "", "PendingReceiver", null);
        }
    }
}
