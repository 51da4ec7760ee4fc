package com.seltatra.gaia.client.hook.base;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.binder.ForwardingBinder;
import com.seltatra.gaia.client.env.HookInstaller;
import com.seltatra.gaia.naked.metadata.android.os.ServiceManagerCAG;

import java.util.Map;

/**
 * A system service of this process replaced by a hooked proxy: the binder the service manager hands out for its
 * name answers the proxy, and calls the proxy doesn't hook go to the real service.
 */
public abstract class ServiceHook implements HookInstaller {

    private HookHandler<IInterface> hookHandler;

    protected abstract String getServiceName();

    /**
     * The service's interface on its binder.
     */
    @Nullable
    protected abstract IInterface queryInterface(@Nullable IBinder binder);

    @Nullable
    protected HookHandler<IInterface> createServiceHolder(@Nullable IInterface service) {
        return service == null ? null : new HookHandler<>(service);
    }

    /**
     * Adds the hooks of a service whose handler has none of its own.
     */
    protected void onHolderCreated(@NonNull HookHandler<IInterface> handler) {
    }

    /**
     * Puts the proxy where the process finds the service: in the service manager's cache.
     */
    protected boolean installProxy(IInterface proxy, IBinder binder) {
        Map<String, IBinder> cache = ServiceManagerCAG.G.sCache().get();
        if (proxy == null || binder == null || cache == null) {
            return false;
        }
        cache.put(getServiceName(), new ForwardingBinder(binder, proxy));
        return true;
    }

    public HookHandler<IInterface> getHookHandler() {
        return hookHandler;
    }

    @Override
    public boolean isEnvBad() {
        Map<String, IBinder> cache = ServiceManagerCAG.G.sCache().get();
        return hookHandler == null || cache == null || !(cache.get(getServiceName()) instanceof ForwardingBinder);
    }

    @Override
    public void install() throws Throwable {
        IBinder binder = ServiceManagerCAG.G.getService().callWithException(getServiceName());
        HookHandler<IInterface> handler = createServiceHolder(queryInterface(binder));
        if (handler == null) {
            return;
        }
        onHolderCreated(handler);
        hookHandler = handler;
        installProxy(handler.getProxyInterface(), binder);
    }
}
