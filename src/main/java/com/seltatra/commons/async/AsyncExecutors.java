package com.seltatra.commons.async;

import android.os.Handler;

/**
 * The executors the app runs its work on.
 */
public interface AsyncExecutors {

    SubmittingExecutor getBoundedExecutor();

    SequentialExecutor getSerialExecutor();

    SubmittingExecutor getCachedExecutor();

    SubmittingExecutor getPriorityExecutor();

    SequentialExecutor newSerialExecutor();

    SequentialExecutor getMainExecutor();

    Handler getMainHandler();

    /** Background work. */
    default SubmittingExecutor background() {
        return getCachedExecutor();
    }

    /** Work on the main thread: at once when already there, else posted. */
    default SequentialExecutor mainThread() {
        return getMainExecutor();
    }

    /** Work that must not overlap, one task after the other. */
    default SequentialExecutor workerExecutor() {
        return getSerialExecutor();
    }

    default SubmittingExecutor getExecutor() {
        return getCachedExecutor();
    }
}
