/*
 * Runs tasks on a pool of corePoolSize threads; tasks beyond that wait in an unbounded deque in
 * arrival order.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedExecutor implements SubmittingExecutor {
    private final ThreadPoolExecutor executor;

    BoundedExecutor() {
        // Core and maximum sizes are equal, so the pool stays at a fixed size once its threads
        // have started; threads run at priority -1.
        executor = new ThreadPoolExecutor(AsyncUtils.PoolConfig.corePoolSize,
                AsyncUtils.PoolConfig.corePoolSize,
                0L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                new PriorityThreadFactory(-1));
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }
}
