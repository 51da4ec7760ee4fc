package com.seltatra.gaia.naked.core;

import android.util.Log;

import com.seltatra.gaia.GaiaConfig;

/**
 * A value computed on first use and kept. A computation that fails gives null, for good.
 */
public class InitOnce<T> {

    private static final String TAG = GaiaConfig.makeTag(InitOnce.class);

    public interface Initializer<T> {
        T init() throws Throwable;
    }

    private Initializer<T> initializer;
    private volatile T value;
    private volatile boolean done;

    public InitOnce(Initializer<T> initializer) {
        this.initializer = initializer;
    }

    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    try {
                        value = initializer.init();
                    } catch (Throwable e) {
                        Log.w(TAG, "init failed: " + e);
                    }
                    initializer = null;
                    done = true;
                }
            }
        }
        return value;
    }
}
