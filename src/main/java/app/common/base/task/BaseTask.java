package app.common.base.task;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * A user action that runs from an activity and ends in one of: succeeded (with its result), failed or cancelled.
 * Listeners hear when it starts and finishes its work and how it ended.
 *
 * @param <T> the result
 */
public abstract class BaseTask<T> {
    @Nullable
    private Runnable onStarted;
    @Nullable
    private Runnable onFinished;
    @Nullable
    private Runnable onCancelled;
    @Nullable
    private OnFailedListener onFailed;
    @Nullable
    private OnSucceededListener<T> onSucceeded;

    public abstract void start(Activity activity);

    public void setOnStartedListener(@Nullable Runnable listener) {
        onStarted = listener;
    }

    public void setOnFinishedListener(@Nullable Runnable listener) {
        onFinished = listener;
    }

    public void setOnCancelledListener(@Nullable Runnable listener) {
        onCancelled = listener;
    }

    public void setOnFailedListener(@Nullable OnFailedListener listener) {
        onFailed = listener;
    }

    public void setOnSucceededListener(@Nullable OnSucceededListener<T> listener) {
        onSucceeded = listener;
    }

    protected void notifyStarted() {
        run(onStarted);
    }

    protected void notifyFinished() {
        run(onFinished);
    }

    protected void notifyCancelled() {
        run(onCancelled);
    }

    protected void notifyFailed(Throwable t, String msg) {
        OnFailedListener listener = onFailed;
        if (listener != null) {
            listener.onFailed(t, msg);
        }
    }

    protected void notifySucceeded(T result) {
        OnSucceededListener<T> listener = onSucceeded;
        if (listener != null) {
            listener.onSucceeded(result);
        }
    }

    private static void run(@Nullable Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }

    public interface OnSucceededListener<T> {
        void onSucceeded(T result);
    }

    public interface OnFailedListener {
        void onFailed(Throwable error, String message);
    }
}
