package app.gallery.core.sync;

import com.seltatra.commons.async.AsyncUtils;

import java.util.concurrent.Executor;

/**
 * Where sync steps run.
 */
public final class TaskExecutors {
    /** Off the main thread: file reads and writes of the sync. */
    public static final Executor BACKGROUND = AsyncUtils.getExecutors().background();

    private TaskExecutors() {
    }
}
