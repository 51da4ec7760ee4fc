/*
 * Thread pool with caller-given core and maximum sizes; waiting tasks are ordered as
 * PriorityRunnables in a priority queue and run on background-priority threads.
 */
package com.seltatra.commons.async;

import android.os.Process;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class PriorityPoolExecutor extends WrappedExecutor {
    PriorityPoolExecutor(int poolSize, int maxPoolSize) {
        super(new ThreadPoolExecutor(poolSize,
                maxPoolSize,
                0,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)));
    }
}
