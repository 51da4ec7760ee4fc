package com.seltatra.commons.async;

import androidx.annotation.NonNull;

/**
 * Adapts a plain Runnable to PriorityRunnable so it can enter the priority queues; each wrapper
 * compares equal to anything, so wrappers get no priority order.
 */
public class RunnableWrapper implements PriorityRunnable {
    private final Runnable runnable;

    RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public int compareTo(@NonNull PriorityRunnable other) {
        return 0;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
