package com.seltatra.gaia.client.packagemanager;

import android.os.RemoteException;

import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.server.GaiaDeviceInfoManager;
import com.seltatra.gaia.server.GuestService;

/**
 * The client of the server's "device" service: the identity of the device as guests see it.
 */
public class DeviceInfoManager {

    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();

    private final ServiceFetcher<GaiaDeviceInfoManager> service = new ServiceFetcher<>(GuestService.DEVICE_SERVICE,
            GaiaDeviceInfoManager.class, GaiaDeviceInfoManager.Stub::asInterface);

    public static DeviceInfoManager get() {
        return INSTANCE;
    }

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        try {
            return service.get().getDeviceId();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public String getImei() {
        try {
            return service.get().getImei();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public String getMacAddress() {
        try {
            return service.get().getMacAddress();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }

    public String getSimSerial() {
        try {
            return service.get().getSimSerial();
        } catch (RemoteException e) {
            return ClientCore.handleRemoteException(e);
        }
    }
}
