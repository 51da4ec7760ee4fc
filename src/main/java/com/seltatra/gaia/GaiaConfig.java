package com.seltatra.gaia;

import android.Manifest;

import com.seltatra.gaia.client.ClientCore;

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

    /** The vpids of guest processes: 0-63 are the host's stubs, 200-250 the 32-bit helper's. */
    public static final int FIRST_HELPER_VPID = 200;

    private static final String STUB_PACKAGE = "com.seltatra.gaia.client.stub.";
    private static final String ACTIVITY_STUB = STUB_PACKAGE + "GuestActivityStub$Guest";
    private static final String DIALOG_STUB = STUB_PACKAGE + "GuestDialogStub$Guest";
    private static final String SERVICE_STUB = STUB_PACKAGE + "GuestServiceStub$Guest";

    /** The method of a stub process's initializer provider that starts the process and hands out its client. */
    public static final String METHOD_INIT_PROCESS = "_GAIA|_init_process_";
    public static final String KEY_PROCESS_CLIENT = "GaiaKey@_process_client_";
    public static final String KEY_PROCESS_PID = "GaiaKey@_process_pid_";

    /** The largest icon sent with the old install-shortcut broadcast, which goes through a binder call. */
    public static final int MAX_BITMAP_BYTES = 256 * 1024;

    /** The permission whose grant moves gaia's files to where they can now be kept. */
    public static final String KEY_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The package whose stubs run the vpid: the host's or the 32-bit helper's.
     */
    public static String getStubPackageName(int vpid) {
        return vpid >= FIRST_HELPER_VPID ? BuildConfig.HELPER32_APPLICATION_ID : BuildConfig.VAULT_APPLICATION_ID;
    }

    public static String getStubActivity(int vpid) {
        return ACTIVITY_STUB + vpid;
    }

    public static String getDialogStubActivity(int vpid) {
        return DIALOG_STUB + vpid;
    }

    public static String getStubService(int vpid) {
        return SERVICE_STUB + vpid;
    }

    /**
     * Whether the class is one of the stub activities guest activities run in.
     */
    public static boolean isStubActivity(String className) {
        return className != null && (className.startsWith(ACTIVITY_STUB) || className.startsWith(DIALOG_STUB));
    }

    /**
     * The authority of the vpid's initializer provider ({@code GuestInitializerProvider$Guest<vpid>}), which lives
     * in the vpid's own process.
     */
    public static String getStubAuthority(int vpid) {
        return getStubPackageName(vpid) + ".gaia.guest" + vpid;
    }

    /**
     * Whether the 32-bit helper app is there to run guest processes of its own.
     */
    public static boolean hasHelperProcess() {
        return ClientCore.get().isHelperEnabled();
    }

    /**
     * Whether the package is the app itself or one of its helper apps.
     */
    public static boolean isHostPackage(String packageName) {
        return BuildConfig.VAULT_APPLICATION_ID.equals(packageName)
                || BuildConfig.HELPER32_APPLICATION_ID.equals(packageName)
                || BuildConfig.HELPER64_APPLICATION_ID.equals(packageName);
    }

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
