/*
 * Passes an ordered broadcast's final result code, data and extras back into a held PendingResult,
 * then finishes it.
 */
package com.seltatra.gaia.server.am;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResultForwarder extends BroadcastReceiver {
    final PendingResult result;
    final AppLoader.StaticActionReceiver outer;

    ResultForwarder(AppLoader.StaticActionReceiver outer, PendingResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (result != null) {
            // Passing false returns the existing extras without creating an empty Bundle.
            result.setResult(getResultCode(), getResultData(), getResultExtras(false));
            result.finish();
        }
    }
}
