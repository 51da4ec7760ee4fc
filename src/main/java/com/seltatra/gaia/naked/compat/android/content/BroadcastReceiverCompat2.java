package com.seltatra.gaia.naked.compat.android.content;

import android.content.BroadcastReceiver;

import com.seltatra.gaia.annotation.NakedHolder;

@NakedHolder
public final class BroadcastReceiverCompat2 {

    public static class Util {

        /**
         * Hands a receiver the pending result of a broadcast it is to finish.
         */
        public static void setPendingResult(BroadcastReceiver receiver, BroadcastReceiver.PendingResult result) {
            receiver.setPendingResult(result);
        }
    }
}
