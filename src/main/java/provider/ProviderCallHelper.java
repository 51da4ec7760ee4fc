package provider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import util.LogTags;

import com.seltatra.commons.exception.GaiaProviderNullClientException;

public class ProviderCallHelper {

    private static final String TAG = LogTags.tag(ProviderCallHelper.class);

    /**
     * @return ContentProviderClient or null
     */
    private static ContentProviderClient acquireClientByUri(Context context, Uri uri) {
        return context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * @param authority authority of content provider
     * @return ContentProviderClient or null
     */
    private static ContentProviderClient acquireClientByAuthority(Context context, String authority) {
        return context.getContentResolver().acquireUnstableContentProviderClient(authority);
    }

    /**
     * @param uri     content uri
     * @param method  the method used in ContentProvider#call
     * @param arg     the arg sent to ContentProvider#call
     * @param extras  bundle sent to ContentProvider#call
     * @return bundle result of calling or null if failed
     */
    public static Bundle callProvider(Context context,
                                      Uri uri,
                                      String method,
                                      String arg,
                                      Bundle extras) {
        ContentProviderClient client = acquireClientWithRetryByUri(context, uri);
        if (client == null) {
            Log.e(TAG, "call", new GaiaProviderNullClientException("uri(" + uri + ") acquire null client"));
            return null;
        }

        try {
            return client.call(method, arg, extras);
        } catch (Throwable throwable) {
            Log.e(TAG, "call", throwable);
        } finally {
            releaseClient(client);
        }

        return null;
    }

    /**
     * {@link #callProvider} on the provider of the authority.
     */
    public static Bundle call(Context context, String authority, String method, String arg, Bundle extras) {
        return callProvider(context, Uri.parse("content://" + authority), method, arg, extras);
    }

    /**
     * Call provider quietly, no log will be printed if failed;
     *
     * @return null if failed
     */
    public static Bundle callProviderQuietly(Context context,
                                             Uri uri,
                                             String method,
                                             String arg,
                                             Bundle extras) {
        ContentProviderClient client = acquireClientWithRetryByUri(context, uri);
        if (client == null) {
            return null;
        }

        try {
            return client.call(method, arg, extras);
        } catch (Throwable throwable) {
            // ignored
        } finally {
            releaseClient(client);
        }

        return null;
    }

    /**
     * Acquire ContentProviderClient with retry;
     * @return null if failed;
     */
    public static ContentProviderClient acquireClientWithRetryByUri(Context context, Uri uri) {
        ContentProviderClient client = acquireClientByUri(context, uri);
        for (int i = 0; client == null && i < 5; ++i) {
            SystemClock.sleep(100);
            client = acquireClientByUri(context, uri);
        }

        return client;
    }

    public static ContentProviderClient acquireClientWithRetryByAuthority(Context context, String authority) {
        ContentProviderClient client = acquireClientByAuthority(context, authority);
        for (int i = 0; client == null && i < 5; ++i) {
            SystemClock.sleep(100);
            client = acquireClientByAuthority(context, authority);
        }

        return client;
    }

    /**
     * Release Client;
     */
    public static void releaseClient(ContentProviderClient client) {
        if (client == null) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                client.close();
            } else {
                client.release();
            }
        } catch (Throwable ignore) {
        }
    }
}
