/*
 * Adds no methods; the main-thread and single-thread executors implement it.
 */
package com.seltatra.commons.async;

public interface SequentialExecutor extends TaskExecutor {
}
