package app.gallery.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * What network the device is on.
 */
public final class ConnectionInfo {
    private static final ConnectionInfo INSTANCE = new ConnectionInfo();
    private ConnectivityManager connectivityManager;

    public static ConnectionInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isWifiConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private ConnectionInfo() {
    }
}
