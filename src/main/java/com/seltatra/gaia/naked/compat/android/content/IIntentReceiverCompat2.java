package com.seltatra.gaia.naked.compat.android.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.content.IIntentReceiverCAG;

import util.BuildCompat;

@NakedHolder
public final class IIntentReceiverCompat2 {

    public static class Util {

        /**
         * Delivers a broadcast to a registered receiver's binder; the sending user exists from 4.2 on.
         */
        public static void performReceive(IInterface receiver, Intent intent, int resultCode, String data,
                                          Bundle extras, boolean ordered, boolean sticky, int sendingUser) {
            if (BuildCompat.isAtLeastJellyBeanMr1()) {
                IIntentReceiverCAG.J17.performReceive().call(receiver, intent, resultCode, data, extras,
                        ordered, sticky, sendingUser);
            } else {
                IIntentReceiverCAG._J16.performReceive().call(receiver, intent, resultCode, data, extras,
                        ordered, sticky);
            }
        }
    }
}
