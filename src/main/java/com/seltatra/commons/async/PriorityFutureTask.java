/*
 * Wraps a PriorityRunnable in a FutureTask with a null result, so it runs as a future yet orders
 * by the wrapped runnable.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<PriorityRunnable> implements PriorityRunnable {

    private final PriorityRunnable runnable;

    PriorityFutureTask(PriorityRunnable runnable) {
        super(runnable, null);
        this.runnable = runnable;
    }

    @Override
    public int compareTo(@NonNull PriorityRunnable other) {
        // Unwraps another task to its runnable, then calls compareTo on the other side, which
        // reverses the usual argument order.
        return (other instanceof PriorityFutureTask ? ((PriorityFutureTask) other).runnable : other).compareTo(runnable);
    }
}
