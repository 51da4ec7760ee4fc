/*
 * Produces a value on a background thread and hands it to the launcher once both the value and a
 * launcher are present, whichever arrives second. onContextAttached starts the load, and
 * onLauncherAttached records the launcher. Both update the shared fields under one write lock and
 * then call applyIfReady, so applyValue runs on whichever thread completes the pair.
 */
package com.seltatra.hider;

import android.content.Context;

import com.android.launcher3.Launcher;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Loads a value asynchronously and applies it once a launcher is attached.
 */
public abstract class AsyncLoadTask<T> implements LauncherAttachable {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private boolean ready = false;
    /**
     * Limits applyValue to one call per attached launcher; it is cleared only when a different
     * launcher instance is attached.
     */
    private boolean applied = false;
    private Launcher launcher;
    private T value;

    private void applyToLauncher() {
        applyValue(this.value, this.launcher);
        applied = true;
    }

    private void loadValue(Context context) {
        // createValue runs before the lock is taken, so a slow load does not block
        // onLauncherAttached.
        T newValue = createValue(context);
        Lock w = lock.writeLock();
        w.lock();
        try {
            ready = false;
            this.value = newValue;
            ready = true;
            applyIfReady();
        } finally {
            w.unlock();
        }
    }

    private void applyIfReady() {
            // Called only while the write lock is held, so these checks and applyToLauncher happen
            // as one step.
            if (ready && launcher != null) {
                if (!applied) {
                    applyToLauncher();
                }
            }
    }

    @Override
    public void onContextAttached(final Context context) {
        new Thread() {
            @Override
            public void run() {
                loadValue(context);
            }
        }.start();
    }

    @Override
    public void onLauncherAttached(Launcher launcher) {
        // Runs outside the lock, possibly before any value exists.
        prepareLauncher(launcher);
        Lock w = lock.writeLock();
        w.lock();
        try {
            // The check compares references: re-attaching the same instance does nothing, while a
            // new instance receives the value again.
            if (this.launcher == null || !(this.launcher == launcher)) {
                this.applied = false;
                this.launcher = launcher;
                applyIfReady();
            }
        } finally {
            w.unlock();
        }
    }

    /**
     * Creates the value that is later passed to { this.applyValue}.
     * This is called from a background thread.
     */
    protected abstract T createValue(Context context);

    protected abstract void prepareLauncher(Launcher launcher);

    protected abstract void applyValue(T t, Launcher launcher);
}
