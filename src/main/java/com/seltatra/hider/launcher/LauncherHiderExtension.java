/*
 * Acts as the launcher app-state extension: when the launcher calls init, it keeps the launcher
 * model, creates the guest app manager once, fetches the launcher connector, and passes the
 * context to registered attach listeners on a new thread. Before notifying, it reports an
 * exception to the client core if the signature is not verified, and then notifies the listeners
 * anyway.
 */
package com.seltatra.hider.launcher;

import android.content.Context;

import util.LogTags;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.extension.LauncherAppStateExtension;
import com.seltatra.commons.exception.GaiaRuntimeException;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.hider.LauncherAttachable;
import com.seltatra.hider.install.GuestAppManager;
import com.seltatra.hider.install.LauncherConnector;

import java.util.ArrayList;
import java.util.List;

public class LauncherHiderExtension implements LauncherAppStateExtension {

    private static final String TAG = LogTags.create(LauncherHiderExtension.class);

    private static LauncherHiderExtension instance;
    private GuestAppManager hiderModel = null;
    /**
     * Listeners must be added before init to receive that init's context; getListeners returns
     * this same list.
     */
    private List<LauncherAttachable> listeners = new ArrayList<>();
    private LauncherModel launcherModel;
    private LauncherConnector helper;

    private LauncherHiderExtension() {
    }

    private void notifyListeners(Context context) {
        if ( !ClientCore.get().isSignatureVerified() ) {
            // Only reports the mismatch; it goes on to notify the listeners afterwards.
            ClientCore.reportException(new GaiaRuntimeException("signature verified mismatch"));
        }
        for (LauncherAttachable listener : listeners) {
            listener.onContextAttached(context);
        }
    }

    public static LauncherHiderExtension getInstance() {
        if (instance == null) {
            synchronized (LauncherHiderExtension.class) {
                if (instance == null) {
                    instance = new LauncherHiderExtension();
                }
            }
        }
        return instance;
    }

    public GuestAppManager getHiderModel() {
        return hiderModel;
    }

    public List<LauncherAttachable> getListeners() {
        return listeners;
    }

    public LauncherModel getLauncherModel() {
        return launcherModel;
    }

    public LauncherConnector getHelper() {
        return helper;
    }

    public void addListener(LauncherAttachable listener) {
        listeners.add(listener);
    }

    @Override
    public void init(Context context, LauncherModel launcherModel) {
        this.launcherModel = launcherModel;
        // Repeated init calls keep the first manager, built with the first context and model,
        // while the launcherModel field is replaced each time.
        if (hiderModel == null) {
            hiderModel = new GuestAppManager(context, launcherModel);
        }
        // Notification runs on its own thread, so listeners may still be running when init
        // returns.
        new Thread(()->notifyListeners(context)).start();
        // Assigned after the notify thread starts, so a listener that reads getHelper during the
        // first init may see null.
        helper = LauncherConnector.getInstance();
    }
}
