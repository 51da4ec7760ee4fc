/*
 * Core pool of one thread per CPU core; tasks pass through WrappedExecutor, so each queued item is
 * a PriorityRunnable ordered in a priority queue, and threads run at background priority.
 */
package com.seltatra.commons.async;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CachedPoolExecutor extends WrappedExecutor {

    CachedPoolExecutor() {
        super(new ThreadPoolExecutor(AsyncUtils.PoolConfig.cpuCount,
                Integer.MAX_VALUE,
                3L,
                TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)));
    }
}
