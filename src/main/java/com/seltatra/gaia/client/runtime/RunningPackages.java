package com.seltatra.gaia.client.runtime;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The guest packages that have a live process.
 */
public class RunningPackages {

    private static final Set<String> running = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static boolean isRunning(String packageName) {
        return running.contains(packageName);
    }

    /**
     * Records that the package's first process started or its last one ended.
     */
    public static void setRunning(String packageName, boolean isRunning) {
        if (isRunning) {
            running.add(packageName);
        } else {
            running.remove(packageName);
        }
    }
}
