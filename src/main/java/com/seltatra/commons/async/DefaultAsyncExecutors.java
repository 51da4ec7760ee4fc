/*
 * Builds one instance of each executor type at construction and returns the same instances on
 * every call, except newSerialExecutor, which makes a new single-thread executor each time. The
 * main handler comes from the main-thread executor, so both post to the same Handler.
 */
package com.seltatra.commons.async;

import android.os.Handler;

class DefaultAsyncExecutors implements AsyncExecutors {

    private final MainThreadExecutor mainExecutor = new MainThreadExecutor();
    private final SingleThreadExecutor serialExecutor = new SingleThreadExecutor();
    private final BoundedExecutor boundedExecutor = new BoundedExecutor();
    /**
     * Core size 1 and maximum maxPoolSize; for example, 17 on 8 processors.
     */
    private final PriorityPoolExecutor priorityExecutor
            = new PriorityPoolExecutor(1, AsyncUtils.PoolConfig.maxPoolSize);
    private final CachedPoolExecutor cachedExecutor = new CachedPoolExecutor();

    @Override
    public SubmittingExecutor getBoundedExecutor() {
        return boundedExecutor;
    }

    @Override
    public SequentialExecutor getSerialExecutor() {
        return serialExecutor;
    }

    @Override
    public SubmittingExecutor getCachedExecutor() {
        return cachedExecutor;
    }

    @Override
    public SubmittingExecutor getPriorityExecutor() {
        return priorityExecutor;
    }

    @Override
    public SequentialExecutor newSerialExecutor() {
        return new SingleThreadExecutor();
    }

    @Override
    public SequentialExecutor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public Handler getMainHandler() {
        return mainExecutor.getHandler();
    }
}
