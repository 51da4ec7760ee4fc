/*
 * Gives access to one shared set of executors, created lazily on the first getExecutors call
 * through a holder class, plus pool sizes derived from the CPU core count and a helper that
 * cancels unfinished AsyncTasks.
 */
package com.seltatra.commons.async;

import android.os.AsyncTask;

import common.base.core.utils.DeviceUtils;
import util.LogTags;
import base.text.outline.util.LogHelper;

public class AsyncUtils {

    private static final String TAG = LogTags.getTag(AsyncUtils.class);

    private static class ExecutorHolder {
        private static final AsyncExecutors INSTANCE = new DefaultAsyncExecutors();
    }

    public static class PoolConfig {
        public static final int cpuCount = DeviceUtils.getCpuCoreCount();
        /**
         * Example: 8 cores gives 4 core threads, while 4 or fewer cores give 2.
         */
        public static final int corePoolSize = cpuCount <= 4 ? 2 : cpuCount / 2;
        public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

        static {
            LogHelper.logDebugBuilder(LogHelper.newBuilderFromString("cpu cores num: "), cpuCount, TAG);
        }
    }

    public static AsyncExecutors getExecutors() {
        return ExecutorHolder.INSTANCE;
    }

    public static void cancelTask(AsyncTask task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            // Passing true interrupts the task's thread if the task is running.
            task.cancel(true);
        }
    }
}
