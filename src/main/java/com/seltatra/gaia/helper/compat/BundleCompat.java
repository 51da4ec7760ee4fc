package com.seltatra.gaia.helper.compat;

import android.os.Bundle;
import android.os.IBinder;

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
}
