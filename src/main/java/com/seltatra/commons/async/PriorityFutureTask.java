/*
 * Lets a submitted PriorityRunnable sit in a priority queue as a Future, ordering tasks by their
 * runnables.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

public class PriorityFutureTask extends FutureTask<PriorityRunnable> implements Comparable<PriorityFutureTask> {

    private final PriorityRunnable runnable;

    PriorityFutureTask(PriorityRunnable runnable) {
        super(runnable, null);
        this.runnable = runnable;
    }

    @Override
    public int compareTo(@NonNull PriorityFutureTask other) {
        // The operands are swapped, so the order is the reverse of PriorityRunnable's own
        // compareTo.
        return other.runnable.compareTo(runnable);
    }
}
