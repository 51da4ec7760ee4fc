package com.seltatra.gaia.helper.compat;

import android.os.Bundle;
import android.os.IBinder;

import com.seltatra.gaia.client.ClientCore;

/**
 * Binders in bundles.
 */
public class BundleCompat {

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getBinder(key);
    }

    /**
     * Lets the bundle be read in a guest process: its guest classes come from the guest's class loader.
     */
    public static void sanitize(Bundle bundle) {
        bundle.setClassLoader(ClientCore.get().getClassLoader());
    }
}
