// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which is not served here: only the
// members the app calls.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {

    /** Runs the callable on the main thread. */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(Task.MAIN_THREAD, callable);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        Task<TResult> task = new Task<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Done when all are; failed when any failed, with the first failure as the cause. */
    @SuppressWarnings("rawtypes")
    public static Task<Void> whenAll(Collection<? extends Task> tasks) {
        Task<Void> all = new Task<>();
        List<Task> list = new ArrayList<>(tasks);
        if (list.isEmpty()) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (Task task : list) {
            task.whenDone(Task.IMMEDIATE, () -> {
                if (left.decrementAndGet() > 0) {
                    return;
                }
                int failed = 0;
                Exception first = null;
                for (Task t : list) {
                    if (!t.isSuccessful()) {
                        failed++;
                        first = first == null ? t.getException() : first;
                    }
                }
                if (failed == 0) {
                    all.setResult(null);
                } else {
                    all.setException(new ExecutionException(
                            failed + " out of " + list.size() + " underlying tasks failed", first));
                }
            });
        }
        return all;
    }

    public static <TResult> Task<List<TResult>> whenAllSuccess(Collection<? extends Task<TResult>> tasks) {
        List<Task<TResult>> list = new ArrayList<>(tasks);
        return whenAll(list).onSuccessTask(Task.IMMEDIATE, v -> {
            List<TResult> results = new ArrayList<>();
            for (Task<TResult> t : list) {
                results.add(t.getResult());
            }
            Task<List<TResult>> done = new Task<>();
            done.setResult(results);
            return done;
        });
    }

    private Tasks() {
    }
}
