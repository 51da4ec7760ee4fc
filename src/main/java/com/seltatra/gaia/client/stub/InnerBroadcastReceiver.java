/*
 * Base receiver whose onReceive logs the intent, switches the broadcast to asynchronous completion
 * and hands it to the subclass's onHandleIntent.
 */
package com.seltatra.gaia.client.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.content.BroadcastReceiverCompat2;

public abstract class InnerBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = GaiaConfig.makeTag(InnerBroadcastReceiver.class);

    private boolean isForCurrentUser(Intent intent) {
        int userId = intent.getIntExtra("GaiaKey@_vuser_id_", -1);

        return userId == -1 || (userId == ClientCore.getInstance().getCurrentUserId());
    }

    public abstract void onHandleIntent(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug(TAG, "inner handle intent: %s", intent);

        // The PendingResult from goAsync is stored on this receiver through
        // BroadcastReceiverCompat2 before the subclass runs.
        BroadcastReceiverCompat2.Util.setPendingResult(this, goAsync());

        onHandleIntent(context, intent);
    }
}
