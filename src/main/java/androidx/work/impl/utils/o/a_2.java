package androidx.work.impl.utils.o;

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
public interface a_2 {

    /**
     * @return An {@link Executor} that posts to the main thread.
     */
    Executor b();

    /**
     * Executes a {@link Runnable} on a background {@link Executor}.
     *
     * @param runnable The {@link Runnable} to execute.
     */
    void c(Runnable runnable);

    /**
     * @return The background {@link Executor}.
     */
    Executor d();

    /**
     * Executes a {@link Runnable} on the main thread.
     *
     * @param runnable The {@link Runnable} which we intend to execute in a main thread.
     */
    void a(Runnable runnable);
}
