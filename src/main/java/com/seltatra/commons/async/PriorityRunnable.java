package com.seltatra.commons.async;

/**
 * A task that the priority pools order by {@link #compareTo}.
 */
public interface PriorityRunnable extends Runnable, Comparable<PriorityRunnable> {
}
