/*
 * Executor that also accepts a Runnable and returns a Future for tracking or cancelling it.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Future;

public interface SubmittingExecutor extends TaskExecutor {
    Future<?> submit(Runnable runnable);
}
