/*
 * Runs commands on the main thread: inline when it is already called from that thread, otherwise
 * posted through a Handler bound to the main Looper.
 */
package com.seltatra.commons.async;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

class MainThreadExecutor implements SequentialExecutor {

    private static final Looper MAIN_LOOPER = Looper.getMainLooper();

    private final Handler handler = new Handler(MAIN_LOOPER);

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        if (Looper.myLooper() == MAIN_LOOPER) {
            // Runs synchronously, so the caller waits until the command finishes.
            command.run();
        } else {
            handler.post(command);
        }
    }
}
