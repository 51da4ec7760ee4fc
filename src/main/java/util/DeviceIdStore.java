/*
 * Returns a device id by building one shared cache on first call under a class lock, filling it
 * with a random UUID string when it yields null; later calls only read that cache.
 */
package util;

import android.content.Context;

import java.util.UUID;

/**
 * Device id store
 */
public class DeviceIdStore {

    private static final String PREF_NAME = "PREFERENCE_NAME_DEVICE";
    private static final String KEY_NAME = "KEY_DEVICE_ID";

    private static volatile CachedValue<String> cache;

    /**
     * Get device id, a random one is generated and stored if none exists.
     * @param context context
     * @return device id
     */
    public static String getDeviceId(Context context) {
        // Double-checked locking: the volatile read skips the lock once the cache is set, and the
        // inner check stops two racing threads from each generating a UUID.
        if (cache == null) {
            synchronized (DeviceIdStore.class) {
                if(cache == null) {
                    PrefsHelper.DeviceIdComputation computation =
                            new PrefsHelper.DeviceIdComputation(context, PREF_NAME, KEY_NAME);
                    CachedValue<String> value = new CachedValue<String>(computation);
                    value.setComputation(computation);
                    if(value.get() == null) {
                        String uuid = UUID.randomUUID().toString();
                        value.set(uuid);
                    }
                    // Assigned only after the null case is filled, so other threads never see an
                    // unfilled cache.
                    cache = value;
                }
            }
        }
        return cache.get();
    }
}
