package com.seltatra.gaia.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.packagemanager.ServiceFetcher;
import com.seltatra.gaia.helper.utils.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches this process's connection to gaia's server: when the server dies, the listeners connect again.
 */
public class GProcessClient {

    private static final String TAG = GaiaConfig.makeTag(GProcessClient.class);
    private static final GProcessClient INSTANCE = new GProcessClient();

    private final ServiceFetcher<IBinder> serverBinder = new ServiceFetcher<>("app", IBinder.class, binder -> binder);
    private final List<Runnable> reconnectListeners = new CopyOnWriteArrayList<>();
    private IBinder server;

    public static GProcessClient getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the listener each time the server is gone; starts watching it.
     */
    public void addReconnectListener(Runnable listener) {
        reconnectListeners.add(listener);
        ensureConnected();
    }

    /**
     * Connects to the server, which starts it, unless connected.
     *
     * @return whether the server answers
     */
    public synchronized boolean ensureConnected() {
        IBinder binder = serverBinder.get();
        if (binder == null) {
            Logger.warn(TAG, "gaia server does not answer");
            return false;
        }
        if (binder == server) {
            return true;
        }
        try {
            binder.linkToDeath(this::onServerDied, 0);
        } catch (RemoteException e) {
            return false;
        }
        server = binder;
        return true;
    }

    private void onServerDied() {
        synchronized (this) {
            server = null;
        }
        Logger.warn(TAG, "gaia server died, reconnecting");
        for (Runnable listener : reconnectListeners) {
            listener.run();
        }
    }
}
