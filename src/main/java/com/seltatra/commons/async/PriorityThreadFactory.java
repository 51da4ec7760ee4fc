/*
 * Creates threads that set their own Android thread priority as their first step, before running
 * the pool's work.
 */
package com.seltatra.commons.async;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    private final int priority;

    PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable wrapper = () -> {
            try {
                android.os.Process.setThreadPriority(priority);
            } catch (Throwable ignored) {
            }
            runnable.run();
        };
        return new Thread(wrapper);
    }
}
