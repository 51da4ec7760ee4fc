/*
 * Wraps a ThreadPoolExecutor so every task enters it as a PriorityRunnable, wrapping plain
 * runnables when needed, so that priority queues can order them.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class WrappedExecutor implements SubmittingExecutor {
    private final ThreadPoolExecutor executor;

    WrappedExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    private PriorityRunnable toPriorityRunnable(Runnable x) {
        return x instanceof PriorityRunnable ? (PriorityRunnable) x : new RunnableWrapper(x);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(toPriorityRunnable(command));
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        PriorityRunnable pr = toPriorityRunnable(runnable);
        // submit builds its own PriorityFutureTask instead of calling the pool's submit, so the
        // item placed in the queue stays comparable.
        PriorityFutureTask task = new PriorityFutureTask(pr);
        executor.execute(task);
        return task;
    }
}
