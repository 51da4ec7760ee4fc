package com.seltatra.gaia;

import android.Manifest;

/**
 * Gaia's settings and naming rules.
 */
public class GaiaConfig {

    /**
     * Whether the helper app runs 64-bit guests (the host then runs 32-bit ones). The app ships the 32-bit helper,
     * so the host runs 64-bit guests and the helper 32-bit ones.
     */
    public static final boolean LAUNCH_RUNNING_64BIT = false;

    /** The host's provider that hands out gaia's services: called with the method, the service name as argument. */
    public static final String SERVICE_PROVIDER_AUTHORITY = BuildConfig.VAULT_APPLICATION_ID + ".gaia.supervisor";
    public static final String METHOD_GET_SERVICE = "_GAIA|_get_service_";
    /** The key of the service's binder in the provider's answer. */
    public static final String KEY_SERVICE_BINDER = "GaiaKey@_service_";

    /** The host activity that launcher shortcuts of guest apps open; it starts the guest activity they name. */
    public static final String PROXY_ACTIVITY = "com.seltatra.gaia.client.stub.ShortcutProxyActivity";

    /** The largest icon sent with the old install-shortcut broadcast, which goes through a binder call. */
    public static final int MAX_BITMAP_BYTES = 256 * 1024;

    /** The permission whose grant moves gaia's files to where they can now be kept. */
    public static final String KEY_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static final String TAG_PREFIX = "Gaia.";
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * The log tag of a class: the prefix and its simple name, cut to the length Android accepts.
     */
    public static String makeTag(Class<?> cls) {
        String tag = TAG_PREFIX + cls.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
