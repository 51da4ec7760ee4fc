package com.seltatra.gaia.client.packagemanager;

import android.os.RemoteException;

import com.seltatra.gaia.client.BadgerChangeListener;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.server.IGuestActivityManager;

/**
 * The client of gaia's activity manager.
 */
public class GuestActivityManager {

    private static final GuestActivityManager INSTANCE = new GuestActivityManager();

    private final ServiceFetcher<IGuestActivityManager> service =
            new ServiceFetcher<>("activity", IGuestActivityManager.class, IGuestActivityManager.Stub::asInterface);

    public static GuestActivityManager get() {
        return INSTANCE;
    }

    public static GuestActivityManager getInstance() {
        return INSTANCE;
    }

    public void registerBadgeChangeListener(BadgerChangeListener listener) {
        try {
            service.get().registerBadgeChangeListener(listener);
        } catch (RemoteException e) {
            ClientCore.handleRemoteException(e);
        }
    }
}
