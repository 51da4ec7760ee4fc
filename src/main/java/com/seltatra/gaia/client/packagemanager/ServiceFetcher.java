package com.seltatra.gaia.client.packagemanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.compat.BundleCompat;
import com.seltatra.gaia.helper.utils.Logger;

import provider.ProviderCallHelper;

/**
 * A gaia service, fetched by name from the host's supervisor provider on first use and again after its
 * process died.
 */
public class ServiceFetcher<T> {

    private static final String TAG = GaiaConfig.makeTag(ServiceFetcher.class);

    public interface BinderConverter<T> {
        T convert(IBinder binder);
    }

    private final String name;
    private final Class<T> type;
    private final BinderConverter<T> converter;
    private volatile T service;

    public ServiceFetcher(String name, Class<T> type, BinderConverter<T> converter) {
        this.name = name;
        this.type = type;
        this.converter = converter;
    }

    /**
     * @return the service, or null when the supervisor doesn't answer
     */
    public T get() {
        T current = service;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (service == null) {
                service = fetch();
            }
            return service;
        }
    }

    private T fetch() {
        Bundle result = ProviderCallHelper.call(ClientCore.getInstance().getContext(),
                GaiaConfig.SERVICE_PROVIDER_AUTHORITY, GaiaConfig.METHOD_GET_SERVICE, name, null);
        IBinder binder = BundleCompat.getBinder(result, GaiaConfig.KEY_SERVICE_BINDER);
        if (binder == null) {
            Logger.warn(TAG, "no ", type.getSimpleName(), " service named ", name);
            return null;
        }
        try {
            binder.linkToDeath(() -> service = null, 0);
        } catch (RemoteException e) {
            return null;
        }
        return converter.convert(binder);
    }
}
