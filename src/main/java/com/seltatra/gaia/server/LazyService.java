/*
 * Pairs a fixed name and binder with optional one-time setup: with no Initializer the service is
 * ready at once, otherwise the first prepare runs the initializer under the object's lock and then
 * marks the service ready.
 */
package com.seltatra.gaia.server;

import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

public class LazyService implements GuestService {

    private static final String TAG = GaiaConfig.makeTag(LazyService.class);


    /**
     * Volatile so that the unlocked checks in isReady and prepare see the true written inside the
     * lock.
     */
    private volatile boolean ready = false;
    private final String name;
    private final IBinder binder;

    private final Initializer initializer;

    public LazyService(@NonNull String name, @NonNull IBinder binder, @Nullable Initializer initializer) {
        this.name = name;
        this.binder = binder;
        this.initializer = initializer;

        if (initializer == null) {
            ready = true;
        }
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @NonNull
    @Override
    public IBinder getBinder() {
        return binder;
    }

    @Override
    public void prepare() {

        if (ready) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock so that threads which raced past the first check do not run
            // the initializer twice.
            if (ready) {
                return;
            }
            try {
                initializer.initialize();
            } catch (Throwable t) {
                Logger.error(TAG, "service(" + name + ") toGetReady failed: " + t.getMessage(), t);
            }
            // Set even after a failure, which was only logged, so the initializer is never retried
            // and isReady reports true.
            ready = true;
        }
    }

    public static interface Initializer {
        public void initialize() throws Throwable;
    }
}
