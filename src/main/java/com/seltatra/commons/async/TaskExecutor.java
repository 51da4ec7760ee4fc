/*
 * Common base for the executor types in this package; it adds nothing to Executor.
 */
package com.seltatra.commons.async;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
