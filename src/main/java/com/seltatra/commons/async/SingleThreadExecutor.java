/*
 * Runs commands one after another, in submission order, on a single worker thread that this
 * instance creates.
 */
package com.seltatra.commons.async;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class SingleThreadExecutor implements SequentialExecutor {

    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
