package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * An Executor abstraction that encapsulates two forms of Executors:
 *
 * 1. An Executor that dispatches to a background thread.
 * 2. An Executor that dispatches to the main thread.
 *
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {

    /**
     * @return An {@link Executor} that posts to the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Executes a {@link Runnable} on a background {@link Executor}.
     *
     * @param runnable The {@link Runnable} to execute.
     */
    void executeOnBackgroundThread(Runnable runnable);

    /**
     * @return The background {@link Executor}.
     */
    Executor getBackgroundExecutor();

    /**
     * Executes a {@link Runnable} on the main thread.
     *
     * @param runnable The {@link Runnable} which we intend to execute in a main thread.
     */
    void postToMainThread(Runnable runnable);
}
