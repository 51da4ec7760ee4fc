package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

/**
 * An {@link TaskExecutor} that runs background work serially and posts main-thread work through a {@link Handler}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WorkManagerTaskExecutor implements TaskExecutor {

    private final Handler mMainThreadHandler;

    private final Executor mMainThreadExecutor;

    private final Executor mBackgroundExecutor;

    public WorkManagerTaskExecutor(@NonNull Executor backgroundExecutor) {
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        mMainThreadExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable runnable) {
                postToMainThread(runnable);
            }
        };
        mBackgroundExecutor = new SerialExecutor(backgroundExecutor);
    }

    /**
     * @return An {@link java.util.concurrent.Executor} that posts to the main thread.
     */
    @Override
    public Executor getMainThreadExecutor() {
        return mMainThreadExecutor;
    }

    /**
     * Posts a {@link Runnable} to the main thread via a handler.
     */
    @Override
    public void postToMainThread(Runnable runnable) {
        mMainThreadHandler.post(runnable);
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        mBackgroundExecutor.execute(runnable);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return mBackgroundExecutor;
    }
}
