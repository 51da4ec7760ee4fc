package com.seltatra.gaia.server;

import android.os.IBinder;

import androidx.annotation.G;
import androidx.annotation.H;

import com.seltatra.gaia.GaiaConfig;
import com.seltatra.gaia.helper.utils.Logger;

public class LazyService implements GuestService {

    private static final String TAG = GaiaConfig.makeTag(LazyService.class);


    private volatile boolean ready = false;
    private final String name;
    private final IBinder binder;

    private final Initializer initializer;

    public LazyService(@G String name, @G IBinder binder, @H Initializer initializer) {
        this.name = name;
        this.binder = binder;
        this.initializer = initializer;

        if (initializer == null) {
            ready = true;
        }
    }

    @G
    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @G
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
            if (ready) {
                return;
            }
            try {
                initializer.initialize();
            } catch (Throwable t) {
                Logger.error(TAG, "service(" + name + ") toGetReady failed: " + t.getMessage(), t);
            }
            ready = true;
        }
    }

    public static interface Initializer {
        public void initialize() throws Throwable;
    }
}
