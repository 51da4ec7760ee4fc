package com.seltatra.gaia.naked.compat.android.app;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.IServiceConnectionCAG;

import util.BuildCompat;

@NakedHolder
public final class IServiceConnectionCompat2 {

    public static class Util {

        /**
         * Tells a bound connection that its service is there; before 8.0 the call has no "dead" flag.
         */
        public static void connected(IInterface connection, ComponentName name, IBinder service, boolean dead) {
            if (BuildCompat.isAtLeastO()) {
                IServiceConnectionCAG.O26.connected().call(connection, name, service, dead);
            } else {
                IServiceConnectionCAG._N25.connected().call(connection, name, service);
            }
        }
    }
}
