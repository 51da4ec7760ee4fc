/*
 * Wraps a client's service-connection dispatcher with a ServiceConnection registered through
 * ClientCore. Connect and disconnect callbacks reaching that ServiceConnection, and connected
 * calls reaching this binder, are forwarded to the dispatcher. getOrCreate returns one instance
 * per dispatcher and records it under both the dispatcher's binder and the registered proxy's
 * binder. removeByInterface drops it and unregisters the ServiceConnection.
 */
package com.seltatra.gaia.client.stub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.client.ClientCore;
import com.seltatra.gaia.helper.utils.Logger;
import com.seltatra.gaia.naked.compat.android.app.IServiceConnectionCompat2;
import com.seltatra.gaia.naked.compat.android.app.LoadedApkCompat2;

import java.util.HashMap;
import java.util.Map;

public class ServiceConnectionDelegate extends ServiceConnectionProxy.ServiceConnectionProxyStub {

    private static final String TAG = GaiaConfig.makeTag(ServiceConnectionDelegate.class);
    // keyed by the binder of the registered proxy connection
    private static final Map<IBinder, ServiceConnectionDelegate> registeredDelegates = new HashMap<>();
    // keyed by the binder of the client's connection dispatcher
    private static final Map<IBinder, ServiceConnectionDelegate> cachedDelegates = new HashMap<>();

    private ServiceConnection proxyConnection;
    private IInterface proxy;

    private ServiceConnection connection;
    private IInterface target;

    private ServiceConnectionDelegate(IInterface conn) {
        connection = LoadedApkCompat2.Util.getConnFromDispatcher(conn);
        target = conn;

        proxyConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.debug(TAG, "call delegate %s connect %s", target, name);
                IServiceConnectionCompat2.Util.connected(target, name, service, false);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.debug(TAG, "call delegate %s disconnect %s", target, name);
                // A disconnect is passed on as a connected call with a null binder and dead=false.
                IServiceConnectionCompat2.Util.connected(target, name, null, false);
            }
        };

        // The private constructor runs only from the synchronized getOrCreate, so the put below
        // happens under the class lock.
        proxy = ClientCore.getInstance().registerConnection(proxyConnection);
        registeredDelegates.put(proxy.asBinder(), this);
    }

    public static synchronized ServiceConnectionDelegate getOrCreate(IInterface conn) {
        IBinder binder = conn.asBinder();
        // Either the proxy's binder or the dispatcher's binder may be passed in; both maps are
        // checked, so either one finds the same instance.
        ServiceConnectionDelegate delegate = registeredDelegates.get(binder);
        if (delegate != null) {
            return delegate;
        }

        delegate = cachedDelegates.get(binder);
        if (delegate != null) {
            return delegate;
        }

        delegate = new ServiceConnectionDelegate(conn);
        Logger.debug(TAG, "delegate(%s) retrieve for conn(%s)", delegate.proxy, delegate.connection);
        cachedDelegates.put(binder, delegate);

        return delegate;
    }

    public static synchronized ServiceConnectionDelegate removeByInterface(IInterface conn) {
        // Only the dispatcher-binder entry is removed here, and destroy clears the proxy-binder
        // entry. Passing a proxy binder finds nothing and returns null.
        ServiceConnectionDelegate delegate = cachedDelegates.remove(conn.asBinder());

        if (delegate != null) {
            delegate.destroy();
        }

        return delegate;
    }

    private void destroy() {
        registeredDelegates.remove(proxy.asBinder());
        ClientCore.getInstance().unregisterConnection(proxyConnection);
    }

    @Override
    public void connected(ComponentName name, IBinder binder, boolean dead) {
        Logger.debug(TAG, "client real connect service(%s, %s) with IBinder(%s)",
                name, dead, binder);
        // Passes the dead flag through unchanged, whereas the ServiceConnection callbacks above
        // always send false.
        IServiceConnectionCompat2.Util.connected(target, name, binder, dead);
    }

    public ServiceConnection getConnection() {
        return proxyConnection;
    }

    public IInterface getProxy() {
        return proxy;
    }
}
