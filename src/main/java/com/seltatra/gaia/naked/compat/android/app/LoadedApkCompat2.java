package com.seltatra.gaia.naked.compat.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

import com.seltatra.gaia.annotation.NakedHolder;
import com.seltatra.gaia.naked.metadata.android.app.LoadedApkCAG;

import java.lang.ref.WeakReference;

@NakedHolder
public final class LoadedApkCompat2 {

    public static class Util {

        /**
         * The app's ServiceConnection behind the binder a bindService() handed to the system.
         */
        public static ServiceConnection getConnFromDispatcher(IInterface innerConnection) {
            Object dispatcher = deref(LoadedApkCAG.G.ServiceDispatcher.InnerConnection.mDispatcher().get(innerConnection));
            return dispatcher == null ? null : LoadedApkCAG.G.ServiceDispatcher.mConnection().get(dispatcher);
        }

        /**
         * The context a receiver behind a registerReceiver() binder was registered on.
         */
        public static Context getContextFromDispatcher(IInterface innerReceiver) {
            Object dispatcher = receiverDispatcher(innerReceiver);
            return dispatcher == null ? null : LoadedApkCAG.G.ReceiverDispatcher.mContext().get(dispatcher);
        }

        /**
         * The app's BroadcastReceiver behind a registerReceiver() binder.
         */
        public static BroadcastReceiver getReceiverFromDispatcher(IInterface innerReceiver) {
            Object dispatcher = receiverDispatcher(innerReceiver);
            return dispatcher == null ? null : LoadedApkCAG.G.ReceiverDispatcher.mReceiver().get(dispatcher);
        }

        private static Object receiverDispatcher(IInterface innerReceiver) {
            return deref(LoadedApkCAG.G.ReceiverDispatcher.InnerReceiver.mDispatcher().get(innerReceiver));
        }

        private static Object deref(WeakReference<Object> reference) {
            return reference == null ? null : reference.get();
        }
    }
}
